/*
 * Binds a tutorial dialog layout to a TutorialViewModel. It looks up the dialog's views once, then
 * on each rebind reads the view model's StateFlow value (page index, page list, difficulty and an
 * isFirst flag) and turns it into text, visibility and selection state on those views. Setters and
 * the StateFlow observer only set bits in a shared dirty mask under a lock and ask for a rebind.
 * executeBindings takes and clears that mask and refreshes only the views those bits cover. Eight
 * click listeners report back by numeric id to one callback, which forwards navigation,
 * difficulty, close and start actions to the view model.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;
import lib.wordbit.R;

/**
 * Implements ClickCallback so that every CallbackClickListener built with this instance and an id
 * sends its clicks to _internalCallbackOnClick with that id.
 */
public class FragmentTutorialDialogBindingImpl extends FragmentTutorialDialogBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings can put them at
        // fixed slots 14, 15 and 16 of the 17-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 14);
        sViewsWithIds.put(R.id.constraintLayout7, 15);
        sViewsWithIds.put(R.id.info, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * The numbers in the callback field names do not match their listener ids: mCallback106
     * through mCallback113 carry ids 1 through 8, and the switch in _internalCallbackOnClick works
     * on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 17-slot array (indices 0 to 16), which the
     * private constructor casts into typed view fields.
     */
    public FragmentTutorialDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is the StateFlow, watched
        // as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags by which mapBindings located each view, now that every view is held in a
        // field.
        this.close.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback112 = new lib.page.core.CallbackClickListener(this, 7);
        mCallback108 = new lib.page.core.CallbackClickListener(this, 3);
        mCallback113 = new lib.page.core.CallbackClickListener(this, 8);
        mCallback109 = new lib.page.core.CallbackClickListener(this, 4);
        mCallback106 = new lib.page.core.CallbackClickListener(this, 1);
        mCallback110 = new lib.page.core.CallbackClickListener(this, 5);
        mCallback107 = new lib.page.core.CallbackClickListener(this, 2);
        mCallback111 = new lib.page.core.CallbackClickListener(this, 6);
        // The first bind is not done here; it happens in the rebind pass that invalidateAll
        // schedules.
        invalidateAll();
    }

    /**
     * Assigns bit 0x4 rather than OR-ing it in. mDirtyFlags starts at -1 (all bits set), so
     * hasPendingBindings already reports true before this first call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask means some bound input changed since the last executeBindings took the
        // mask.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.TutorialViewModel ViewModel) {
        // Bit 0x2 marks a view model swap, which is the case that makes executeBindings fetch the
        // adapter again and re-register the StateFlow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered in executeBindings; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TutorialViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TutorialViewModel.State> ViewModelStateFlow, int fieldId) {
        // Only a whole-object change counts. Bit 0x1 marks a new state value, and the true result
        // tells the binding framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a change that arrives during the
            // view updates sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch view models partway
        // through this pass.
        lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
        int viewModelPageIndex = 0;
        boolean notLastPage = false;
        boolean notGameStarted = false;
        boolean difficultyNormal = false;
        boolean difficultyHard = false;
        boolean difficultyEasy = false;
        int prevButtonVisibility = 0;
        int nextAreaVisibility = 0;
        int startButtonVisibility = 0;
        java.lang.String viewModelPageTitle = null;
        lib.wordbit.games.TutorialViewModel.State viewModelStateFlowValue = null;
        java.lang.String pageCounterText = null;
        lib.wordbit.games.GameCategoryAdapter viewModelAdapter = null;
        int closeIconVisibility = 0;

        // State-derived values are worked out for any of the three bits: 0x1 new state, 0x2 new
        // view model, 0x4 full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter depends only on the view model object, so a plain state emission (bit
            // 0x1 alone) skips this read.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                }
            }

            kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TutorialViewModel.State> viewModelStateFlow = null;
            if (viewModel != null) {
                // read viewModel.getStateFlow()
                viewModelStateFlow = viewModel.getStateFlow();
            }
            // Registers the current flow, or null when there is no view model, as local field 0,
            // so its emissions come back through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);

            if (viewModelStateFlow != null) {
                // read viewModel.getStateFlow().getValue()
                viewModelStateFlowValue = viewModelStateFlow.getValue();
            }

            boolean viewModelGameStarted = false;
            java.util.List<lib.wordbit.games.TutorialViewModel.TutorialPage> viewModelPages = null;
            lib.wordbit.games.AlphaCrossActivity.Difficulty viewModelDifficulty = null;
            // With no view model or no state, the defaults stay: index 0, no pages, no difficulty,
            // isFirst false.
            if (viewModelStateFlowValue != null) {
                // read viewModel.getStateFlow().getValue().getCurrentIndex()
                viewModelPageIndex = viewModelStateFlowValue.getCurrentIndex();
                // read viewModel.getStateFlow().getValue().getPages()
                viewModelPages = viewModelStateFlowValue.getPages();
                // read viewModel.getStateFlow().getValue().isFirst()
                viewModelGameStarted = viewModelStateFlowValue.isFirst();
                // read viewModel.getStateFlow().getValue().getDifficulty()
                viewModelDifficulty = viewModelStateFlowValue.getDifficulty();
            }

            // notGameStarted is just the inverse of isFirst(); each difficulty flag is true only
            // on an exact enum match, so a null difficulty leaves all three false.
            boolean firstPage = viewModelPageIndex == 0;
            notGameStarted = !viewModelGameStarted;
            difficultyNormal = viewModelDifficulty == lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL;
            difficultyHard = viewModelDifficulty == lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD;
            difficultyEasy = viewModelDifficulty == lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY;
            if((dirtyFlags & 0x7L) != 0) {
                if(firstPage) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(notGameStarted) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

            int viewModelPagesSize = 0;
            lib.wordbit.games.TutorialViewModel.TutorialPage viewModelCurrentPage = null;
            // A null page list leaves size 0 and no current page, so the title text becomes null.
            if (viewModelPages != null) {
                viewModelPagesSize = viewModelPages.size();
                viewModelCurrentPage = viewModelPages.get(viewModelPageIndex);
            }
            // INVISIBLE rather than GONE keeps the previous button's space in the layout on the
            // first page.
            prevButtonVisibility = (firstPage ? View.INVISIBLE : View.VISIBLE);
            // Example: index 2 of 5 pages gives lastPageIndex 4, lastPage false and counter "3/5";
            // index 4 gives "5/5" and lastPage true. With no pages, index 0 gives "1/0" and
            // lastPage false, since lastPageIndex is -1.
            int lastPageIndex = viewModelPagesSize - 1;
            viewModelPageTitle = viewModelCurrentPage != null ? viewModelCurrentPage.getText() : null;
            boolean lastPage = viewModelPageIndex == lastPageIndex;
            notLastPage = !lastPage;
            pageCounterText = (viewModelPageIndex + 1) + "/" + viewModelPagesSize;
            if((dirtyFlags & 0x7L) != 0) {
                if(lastPage) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(notLastPage) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The next area and the start button are never shown together: the next area is shown
            // until the last page, and the start button only on it.
            nextAreaVisibility = (lastPage ? View.GONE : View.VISIBLE);
            startButtonVisibility = (notLastPage ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the close icon shows only before the last page while the game has not started
            boolean showCloseIcon = notLastPage && notGameStarted;
            // Example: on index 2 of 5 with isFirst() false the icon is VISIBLE; on the last page,
            // or whenever isFirst() is true, it is GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(showCloseIcon) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            closeIconVisibility = (showCloseIcon ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.close.setOnClickListener(mCallback113);
            // Listeners and fixed styling do not depend on state, so they are set only on a full
            // invalidation. The literal colors, sizes, letter spacing and font name pass straight
            // to the adapter, and the label comes from the game_tutorial_game_start string.
            lib.wordbit.games.GameBindingAdapters.applySolidIconButton(this.close, null, null, -15961460, -16728075, -865607681, 6.0F, this.close.getResources().getString(R.string.game_tutorial_game_start), "roboto_medium", 1, -0.01, 22.0F, -1);
            lib.wordbit.games.GameBindingAdapters.applyRoundedCorner(this.imageView5, 20.0F);
            // Wires views to listener ids: mboundView1 to id 1 (next), mboundView10 to 6 (hard),
            // mboundView12 to 7 (close), mboundView8 to 4 (easy), mboundView9 to 5 (normal).
            this.mboundView1.setOnClickListener(mCallback106);
            this.mboundView10.setOnClickListener(mCallback111);
            this.mboundView12.setOnClickListener(mCallback112);
            lib.wordbit.games.GameBindingAdapters.applyRoundedCorner(this.mboundView7, 30.0F);
            this.mboundView8.setOnClickListener(mCallback109);
            this.mboundView9.setOnClickListener(mCallback110);
            // textView26 sends id 2 (previous) and textView27 sends id 3 (next), the same action
            // as the mboundView1 area.
            this.textView26.setOnClickListener(mCallback107);
            lib.wordbit.games.GameBindingAdapters.applyTutorialPrevIcon(this.textView26, Boolean.TRUE);
            this.textView27.setOnClickListener(mCallback108);
        }
        // Every state-dependent view is refreshed for any dirty bit, using the values worked out
        // above, or their defaults when there is no view model or state.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.close.setVisibility(startButtonVisibility);
            // The animation shown in imageView5 is chosen from the page index alone.
            lib.wordbit.games.GameBindingAdapters.applyLottieTutorialPage(this.imageView5, viewModelPageIndex);
            this.mboundView1.setVisibility(nextAreaVisibility);
            // The three difficulty views act as a group: at most one is selected, matching the
            // state's difficulty, and none when it is null.
            this.mboundView10.setSelected(difficultyHard);
            this.mboundView12.setVisibility(closeIconVisibility);
            // Gets the whole state object, which may be null, so it can work out its own setting
            // display.
            lib.wordbit.games.GameBindingAdapters.applyTutorialSetting(this.mboundView7, viewModelStateFlowValue);
            this.mboundView8.setSelected(difficultyEasy);
            this.mboundView9.setSelected(difficultyNormal);
            // textView25 shows the "current/total" counter and textView28 the current page's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, pageCounterText);
            this.textView26.setVisibility(prevButtonVisibility);
            lib.wordbit.games.GameBindingAdapters.applyTutorialNextText(this.textView27, viewModelPageIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, viewModelPageTitle);
        }
        // The RecyclerView adapter is replaced only when the view model changed or everything was
        // invalidated, not on every state emission.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView11.setAdapter(viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mViewModel and the flow's current value at click time; if the view
        // model, the flow or its value is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TutorialViewModel.State> viewModelStateFlow = viewModel.getStateFlow();
                    if (viewModelStateFlow != null) {
                        lib.wordbit.games.TutorialViewModel.State viewModelStateFlowValue = viewModelStateFlow.getValue();
                        if (viewModelStateFlowValue != null) {
                            // Cases 1 and 3 are the same action: onClickGoToNext receives the live
                            // isFirst flag, page list and index, so the view model decides how to
                            // advance.
                            viewModel.onClickGoToNext(viewModelStateFlowValue.isFirst(), viewModelStateFlowValue.getPages(), viewModelStateFlowValue.getCurrentIndex());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TutorialViewModel.State> viewModelStateFlow = viewModel.getStateFlow();
                    if (viewModelStateFlow != null) {
                        lib.wordbit.games.TutorialViewModel.State viewModelStateFlowValue = viewModelStateFlow.getValue();
                        if (viewModelStateFlowValue != null) {
                            // Going back needs only the current index, unlike going forward.
                            viewModel.onClickGoToPrevious(viewModelStateFlowValue.getCurrentIndex());
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TutorialViewModel.State> viewModelStateFlow = viewModel.getStateFlow();
                    if (viewModelStateFlow != null) {
                        lib.wordbit.games.TutorialViewModel.State viewModelStateFlowValue = viewModelStateFlow.getValue();
                        if (viewModelStateFlowValue != null) {
                            viewModel.onClickGoToNext(viewModelStateFlowValue.isFirst(), viewModelStateFlowValue.getPages(), viewModelStateFlowValue.getCurrentIndex());
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Cases 4 to 6 pass a fixed difficulty each (EASY, NORMAL, HARD) and do not
                    // read the state.
                    viewModel.onClickDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reached from mboundView12, the icon shown only when isFirst() is false and
                    // the page is not the last.
                    viewModel.onClickClose();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                lib.wordbit.games.TutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reached from the button held in the close field, which is visible only on
                    // the last page.
                    viewModel.onClickGameStart();
                }
                break;
            }
            // Ids outside 1 to 8 are ignored, since only those ids are given to listeners in the
            // constructor.
            default:
                break;
        }
    }
}
