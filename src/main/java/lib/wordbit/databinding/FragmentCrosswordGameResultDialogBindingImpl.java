/*
 * Connects the result dialog's view model to its views by reading the state held in the view
 * model's resultFlow and handing it, whole, to eleven GameBindingAdapters calls, one per bound
 * view. Changes arrive two ways, through setViewModel and through an emission from the observed
 * StateFlow, and each only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and reruns every adapter when any of the three
 * bits is set. The seven views with ids go up to the base class, while the root and the eleven
 * bound views are kept here.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class FragmentCrosswordGameResultDialogBindingImpl extends FragmentCrosswordGameResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 1 to 7 match
        // the constructor casts and the base-class fields in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_to_home, 1);
        sViewsWithIds.put(R.id.leader_btn, 2);
        sViewsWithIds.put(R.id.retry, 3);
        sViewsWithIds.put(R.id.share_btn, 4);
        sViewsWithIds.put(R.id.text_view10, 5);
        sViewsWithIds.put(R.id.text_view8, 6);
        sViewsWithIds.put(R.id.text_view9, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 8 to 18 hold views without ids that the layout binds; each gets exactly one adapter
     * call in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCrosswordGameResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: the root at 0, the seven id views at 1 to 7, and the eleven bound
        // views at 8 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCrosswordGameResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the one used for resultFlow.
        super(bindingComponent, root, 1
            , (lib.wordbit.games.SolidButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (lib.wordbit.games.SolidButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        // Stores this binding on the root view so later lookups by view return it.
        setRootTag(root);
        // Queues the first full pass, so the views are bound even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which has no source of its own; it replaces the all-ones
                // start value and still passes the 0x7 test in executeBindings, which forces a
                // full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whatever set it, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.CrosswordGameResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.CrosswordGameResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit is set before the rebind is requested so the queued pass sees it.
            // Example: with flags at 0 they become 0x2, and 0x2 & 0x7 is 2, so executeBindings
            // reruns every adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.resultFlow, registered in executeBindings.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is the resultFlow flag.
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind; a change on any other slot or
            // field id returns false and marks nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that lands during the pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs in
        // the meantime.
        lib.wordbit.games.CrosswordGameResultViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.UiState<lib.wordbit.games.CrosswordGameResultDialogFragment.GameResultData>> viewModelResultFlow = null;
        lib.wordbit.games.UiState<lib.wordbit.games.CrosswordGameResultDialogFragment.GameResultData> viewModelResultFlowValue = null;
        // 0x7 covers all three bits, so a new view model, a flow emission and invalidateAll all
        // lead to the same full pass; a null view model still runs it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.resultFlow
                viewModelResultFlow = viewModel.getResultFlow();
            }
            // Runs before the null check so slot 0 observes the flow of the current view model, or
            // nothing when there is none; an emission then comes back through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelResultFlow);
            if (viewModelResultFlow != null) {
                // read viewModel.resultFlow.getValue()
                viewModelResultFlowValue = viewModelResultFlow.getValue();
            }
            // The result shows through the gameResult* adapters, each given the whole state.
            lib.wordbit.games.GameBindingAdapters.applyGameResultBackground(this.mboundView8, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultConfettiView(this.mboundView9, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultLoadingView(this.mboundView10, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultContentView(this.mboundView11, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultTitleTextView(this.mboundView12, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultFirstTextView(this.mboundView13, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultSecondTextView(this.mboundView14, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultStage(this.mboundView15, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultAnswerCount(this.mboundView16, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultMaxCombo(this.mboundView17, viewModelResultFlowValue);
            lib.wordbit.games.GameBindingAdapters.applyGameResultElapsedTime(this.mboundView18, viewModelResultFlowValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.resultFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
