/*
 * Connects the tutorial dialog, made of a close button and fifteen example text views, to a
 * CommonMistakesTutorialViewModel. No field is observed and the example views receive no bound
 * values. executeBindings only attaches a single click listener when the full-invalidation bit is
 * set. A tap on close calls onClickClose on the view model held at that moment, or does nothing if
 * none is set.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.page.core.CallbackClickListener;
import lib.wordbit.R;

public class FragmentCommonMistakesTutorialDialogBindingImpl extends FragmentCommonMistakesTutorialDialogBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 through 17 hold the id-only views. With close at 1 and the root at 0, the public
        // constructor needs an array of 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 2);
        sViewsWithIds.put(R.id.example_1_1, 3);
        sViewsWithIds.put(R.id.example_1_2, 4);
        sViewsWithIds.put(R.id.example_1_3, 5);
        sViewsWithIds.put(R.id.example_1_4, 6);
        sViewsWithIds.put(R.id.example_1_5, 7);
        sViewsWithIds.put(R.id.example_2_1, 8);
        sViewsWithIds.put(R.id.example_2_2, 9);
        sViewsWithIds.put(R.id.example_2_3, 10);
        sViewsWithIds.put(R.id.example_2_4, 11);
        sViewsWithIds.put(R.id.example_2_5, 12);
        sViewsWithIds.put(R.id.example_3_1, 13);
        sViewsWithIds.put(R.id.example_3_2, 14);
        sViewsWithIds.put(R.id.example_3_3, 15);
        sViewsWithIds.put(R.id.example_3_4, 16);
        sViewsWithIds.put(R.id.example_3_5, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentCommonMistakesTutorialDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCommonMistakesTutorialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (lib.wordbit.games.SolidButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new CallbackClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the listener created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 leads to no view change, since only 0x2 is tested. The new view model is
            // picked up at the next tap because the handler reads mViewModel then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full invalidation; no variable affects this listener.
            this.close.setOnClickListener(this.mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickClose()
        lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != null;


        // With only one listener, sourceId is not consulted, so any tap reaches onClickClose when
        // a view model is set.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
