/*
 * Connects a two-button confirmation dialog to a CommonMistakesResetConfirmViewModel. Nothing
 * observable is tracked, so executeBindings does its only work on the full-invalidation bit. It
 * styles both buttons through GameBindingAdapters.applySolidIconButton, using fixed arguments and
 * a label read from string resources, and gives each a click listener. A tap carries id 1 or 2
 * into _internalCallbackOnClick, which calls onClickCancel or onClickReset on the view model held
 * at that moment and does nothing while it is null.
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
import lib.wordbit.games.GameBindingAdapters;

public class FragmentCommonMistakesResetConfirmDialogBindingImpl extends FragmentCommonMistakesResetConfirmDialogBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions go to slots 3 through 8. With cancel and confirm at 1
        // and 2 and the root at 0, the array needs 9 slots.
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.textView44, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.confirm_text, 7);
        sViewsWithIds.put(R.id.constraintLayout10, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentCommonMistakesResetConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommonMistakesResetConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 2);
        // mCallback5 carries id 1 and is attached to cancel; mCallback6 carries id 2 and is
        // attached to confirm.
        mCallback5 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this triggers the full setup.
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
            setViewModel((lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so this rebind changes no view. The new view
            // model still takes effect because the click handlers read mViewModel at the moment of
            // the tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields, there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Styling and listeners depend on no variable, so they are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(this.mCallback5);
            // The label comes from cancel's own resources, so it follows the active resource
            // configuration; the numeric and font arguments are fixed literals passed straight
            // through.
            GameBindingAdapters.applySolidIconButton(this.cancel, null, null, -12953653, -11307521, -9729793, 6.0F, cancel.getResources().getString(R.string.game_time_attack_reset_cancel), "roboto_medium", 1, -0.01, 20.0F, -1);
            this.confirm.setOnClickListener(this.mCallback6);
            GameBindingAdapters.applySolidIconButton(this.confirm, null, null, -15961460, -16728075, -865607681, 6.0F, confirm.getResources().getString(R.string.game_time_attack_reset_confirm), "roboto_medium", 1, -0.01, 20.0F, -1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onClickCancel()
                lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // Cancel sends only the cancel action; any dismissal is the view model's
                    // concern.
                    viewModel.onClickCancel();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // viewModel.onClickReset()
                lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // Confirm carries id 2 and sends onClickReset.
                    viewModel.onClickReset();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
