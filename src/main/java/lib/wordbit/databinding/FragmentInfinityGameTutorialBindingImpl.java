/*
 * Keeps the tutorial views in step with the view model's state flow. setViewModel sets dirty bit
 * 0x2, a change on the observed flow sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits and re-reads the flow and its current value. On a
 * full rebind it also sets the previous and next click listeners, and it then writes the title,
 * the page count, the visibility of previous and the animation from that value. Clicks come back
 * through _internalCallbackOnClick, which reads the state afresh at click time.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.wordbit.R;

public class FragmentInfinityGameTutorialBindingImpl extends FragmentInfinityGameTutorialBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.page, 2);
        sViewsWithIds.put(R.id.previous, 3);
        sViewsWithIds.put(R.id.next, 4);
        // Slots in the bindings array, read back by the constructor as title 1, page 2, previous
        // 3, next 4 and lottie 5.
        sViewsWithIds.put(R.id.lottie, 5);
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

    public FragmentInfinityGameTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInfinityGameTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which executeBindings uses for the state
        // flow.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lib.page.core.CallbackClickListener(this, 1);
        mCallback2 = new lib.page.core.CallbackClickListener(this, 2);
        // Runs once both callbacks exist, because the full rebind it requests sets them on
        // previous and next.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // BR.viewModel is the only id this binding accepts; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.infinity.InfinityGameTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.infinity.InfinityGameTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A new value on the flow arrives as BR._all for field 0. Setting 0x1 and
                // returning true makes ViewDataBinding schedule a rebind, and other field ids are
                // ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.InfinityGameTutorialViewModel.State> viewModelState = null;
        lib.wordbit.games.infinity.InfinityGameTutorialViewModel.State viewModelStateValue = null;
        // Any of the three bits re-reads the flow, so a new view model, a new flow value and a
        // full rebind all refresh the views.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Re-registers field 0 on the current flow, or clears it when there is no view model,
            // so only the current model's flow triggers rebinds.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = viewModelState.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.previous.setOnClickListener(mCallback1);
            this.next.setOnClickListener(mCallback2);
        }
        // With no view model or a null state value, the text, the visibility and the animation
        // stay as they were last set.
        if (viewModelStateValue != null) {
            int index = viewModelStateValue.getCurrentIndex();
            java.util.List<lib.wordbit.games.TutorialViewModel.TutorialPage> pages = viewModelStateValue.getPages();
            // Example: at index 1 with 3 pages, the title shows the text of pages.get(1), the
            // count reads "2 / 3" and previous is visible. An index at or past the end of pages
            // clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title,
                index < pages.size() ? pages.get(index).getText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.page, (index + 1) + " / " + pages.size());
            // INVISIBLE rather than GONE, so on the first page the button is hidden but keeps its
            // space in the layout.
            this.previous.setVisibility(index > 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            // The one animation view is the current page's, so it plays that page's animation.
            lib.wordbit.games.GameBindingAdapters.applyInfinityTutorial(this.lottie, index, index);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The index comes from the state value at click time, not from the last bound
                    // value.
                    viewModel.onClickGoToPrevious(viewModel.getState().getValue().getCurrentIndex());
                }
                break;
            }
            case 2: {
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Only the first run leads on to the level choice.
                    viewModel.onClickGoToNext(viewModel.getState().getValue().isFirst(), viewModel.getState().getValue().getPages(),
                        viewModel.getState().getValue().getCurrentIndex());
                }
                break;
            }
        }
    }
}
