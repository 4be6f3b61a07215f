/*
 * Concrete binding for fragment_waddle_reset_dialog that turns clicks on cancel and reset into
 * view model calls. Two CallbackClickListener instances, created with source ids 1 and 2, route
 * clicks back to _internalCallbackOnClick. That method reads mViewModel at click time and skips
 * the call when it is null. Flag bit 0x2 marks a full invalidation and 0x1 a new view model;
 * executeBindings installs the listeners only when 0x2 is set.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class FragmentWaddleResetDialogBindingImpl extends FragmentWaddleResetDialogBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so cancel and reset take slots 1 and 2 of
        // three.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.reset, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWaddleResetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWaddleResetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lib.page.core.CallbackClickListener(this, 1);
        // The second constructor argument is the source id passed back to
        // _internalCallbackOnClick: 1 for cancel, 2 for reset.
        mCallback2 = new lib.page.core.CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping any pending 0x1; executeBindings tests 0x2 alone, so the
                // listeners are still installed.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.waddle.WaddleResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.waddle.WaddleResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a view model set right after construction gives 0x2 | 0x1 = 0x3, so the
            // next executeBindings installs the listeners. A later set gives only 0x1 and the
            // listeners stay as they are, which still works because clicks read mViewModel when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.waddle.WaddleResetViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancel.setOnClickListener(mCallback1);
            this.reset.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                lib.wordbit.games.waddle.WaddleResetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                lib.wordbit.games.waddle.WaddleResetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Resets the level of the selected word category.
                    lib.wordbit.games.GameLevel category = viewModel.getState().getValue().getGameCategory();
                    // Passes the category id, or null when the state holds no category.
                    viewModel.onClickReset(category != null ? category.getId() : null);
                }
                break;
            }
        }
    }
}
