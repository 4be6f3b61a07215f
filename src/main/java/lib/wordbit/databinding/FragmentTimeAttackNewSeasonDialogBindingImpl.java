/*
 * Binds a new-season dialog to a view model whose state flow carries a rank number and the
 * player's score data. setViewModel or setVariable stores the view model and marks a dirty bit,
 * and flow emissions land in onFieldChange and mark another; each path then requests a rebind.
 * executeBindings clears the bits under the lock, walks from the view model to the state value and
 * its score data, and writes the rank image, rank text, nickname, photo and score into the views.
 * Three clickable views route back through _internalCallbackOnClick to close, challenge-now and
 * next-time handlers.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import lib.page.core.BR;
import lib.wordbit.R;

/**
 * All three listeners hold this object and differ only in the sourceId they pass to
 * _internalCallbackOnClick.
 */
public class FragmentTimeAttackNewSeasonDialogBindingImpl extends FragmentTimeAttackNewSeasonDialogBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views that have ids but no expressions take slots 9 to 16, while slots 0 to 8 hold the
     * root and the views that get values or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.index, 9);
        sViewsWithIds.put(R.id.rank_text, 10);
        sViewsWithIds.put(R.id.score_text, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.rank, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.data_container, 15);
        sViewsWithIds.put(R.id.linearLayout13, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentTimeAttackNewSeasonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16, the last being linearLayout13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTimeAttackNewSeasonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here the single state flow under id 0.
        // The casts fill the base class's typed fields, and slots 0, 1, 2, 3, 5 and 8 are kept in
        // this class's private fields below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.challengeNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profile.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new lib.page.core.CallbackClickListener(this, 2);
        mCallback78 = new lib.page.core.CallbackClickListener(this, 3);
        mCallback76 = new lib.page.core.CallbackClickListener(this, 1);
        // Sets bit 0x4 and schedules a rebind, and since 0x4 is inside both masks of
        // executeBindings, the first pass attaches the listeners and fills every view.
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
            // Stays true from construction, when the field is all ones, until executeBindings sets
            // it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.TimeAttackNewSeasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.TimeAttackNewSeasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask only, so a new view model re-reads and re-registers the
            // state flow but does not re-attach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only field registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TimeAttackNewSeasonViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TimeAttackNewSeasonViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-value change marks bit 0x1, and the true result makes the framework
        // schedule a rebind.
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
        // Takes and clears the flags in one locked step, so changes made during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.TimeAttackNewSeasonViewModel.State> viewModelState = null;
        java.lang.String viewModelStateScoreDataName = null;
        lib.wordbit.games.TimeAttackNewSeasonViewModel viewModel = mViewModel;
        java.lang.String viewModelStateScoreDataImageUrl = null;
        int viewModelStateScoreDataScore = 0;
        lib.wordbit.games.LeaderBoardActivity.ScoreData viewModelStateScoreData = null;
        lib.wordbit.games.TimeAttackNewSeasonViewModel.State viewModelState_1 = null;
        int viewModelStateType = 0;

        // Example: a flow emission sets 0x1, so the reads here and the 0x7 view block below run,
        // while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the current flow under local id 0 so its emissions reach
                // onFieldChange, and a null flow drops any earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
                // read viewModel.state.getValue()
                if (viewModelState != null) {
                    java.lang.Object value = viewModelState.getValue();
                    // The cast accepts null, so an empty flow value leaves the state null and the
                    // defaults below apply.
                    viewModelState_1 = (lib.wordbit.games.TimeAttackNewSeasonViewModel.State) value;
                }


                // Without a state the rank stays 0 and the score data stays null. The rank comes
                // from getRankInt and feeds both the rank image and the rank text.
                if (viewModelState_1 != null) {
                    // read viewModel.state.value.type
                    viewModelStateType = viewModelState_1.getRankInt();
                    // read viewModel.state.value.scoreData
                    viewModelStateScoreData = viewModelState_1.getScoreData();
                }


                // Without score data the name and photo URL stay null and the score stays 0, and
                // these defaults are still passed to the views below.
                if (viewModelStateScoreData != null) {
                    // read viewModel.state.value.scoreData.name
                    viewModelStateScoreDataName = viewModelStateScoreData.getNick();
                    // read viewModel.state.value.scoreData.score
                    viewModelStateScoreDataScore = viewModelStateScoreData.getScore();
                    // read viewModel.state.value.scoreData.imageUrl
                    viewModelStateScoreDataImageUrl = viewModelStateScoreData.getPhotoUrl();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so the three click listeners are attached once per
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.challengeNow.setOnClickListener(mCallback77);
            this.mboundView1.setOnClickListener(mCallback76);
            this.mboundView8.setOnClickListener(mCallback78);
        }
        // Runs for any of the three bits. The rank text view is given the same rank int that
        // drives the rank image, and the score view gets the score int through the same hyphen
        // adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            lib.wordbit.games.GameBindingAdapters.applyRankImage(this.mboundView2, viewModelStateType);
            lib.wordbit.games.GameBindingAdapters.applyHyphenIfNullOrEmpty(this.mboundView3, viewModelStateType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStateScoreDataName);
            lib.wordbit.games.GameBindingAdapters.applyProfileImageFromUrl(this.profile, viewModelStateScoreDataImageUrl);
            lib.wordbit.games.GameBindingAdapters.applyHyphenIfNullOrEmpty(this.score, viewModelStateScoreDataScore);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.TimeAttackNewSeasonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // 1 is mboundView1 (close), 2 is challengeNow (challenge now) and 3 is mboundView8 (next
        // time), and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read again at click time, so clicks made while no view model is
                // set are ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickChallengeNow();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNextTime();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;
    /**
     * All three listeners are built in the constructor and attached only in the 0x4 branch of
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback76;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
