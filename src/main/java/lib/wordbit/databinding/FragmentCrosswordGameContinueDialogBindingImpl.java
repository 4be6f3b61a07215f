/*
 * Concrete binding for the crossword continue dialog. It maps the root and four id-tagged views
 * into slots, sets two click listeners on the first bind pass, and forwards each click to the
 * current view model. Dirty bits in mDirtyFlags, guarded by this, record what changed;
 * executeBindings snapshots and clears them before acting.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class FragmentCrosswordGameContinueDialogBindingImpl extends FragmentCrosswordGameContinueDialogBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view18, 1);
        sViewsWithIds.put(R.id.tooltip, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and this listener are built once in the constructor and reused for every bind
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCrosswordGameContinueDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root ConstraintLayout and 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCrosswordGameContinueDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.cancel maps to slot 4, and bindings[4] is the first view argument, which
        // the base class stores as cancel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lib.page.core.CallbackClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for
        // confirm, 2 for cancel.
        mCallback2 = new lib.page.core.CallbackClickListener(this, 2);
        // Replaces the all-ones start value with 0x2, so the first pass sets the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full bind; setViewModel only ORs in 0x1.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.CrosswordGameContinueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.CrosswordGameContinueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a model set before the first pass does not skip the
            // listener setup.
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
        lib.wordbit.games.CrosswordGameContinueViewModel viewModel = mViewModel;
        // Listeners are set only when 0x2 is present. After setViewModel alone the flags are 0x1
        // and nothing is redone, which is enough because clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirm.setOnClickListener(mCallback1);
            this.cancel.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                lib.wordbit.games.CrosswordGameContinueViewModel viewModel = mViewModel;
                // With no model set, a click on confirm is ignored; cancel below behaves the same.
                if (viewModel != null) {
                    viewModel.onClickConfirm();
                }
                break;
            }
            case 2: {
                lib.wordbit.games.CrosswordGameContinueViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCancel();
                }
                break;
            }
        }
    }
}
