/*
 * Binds a confirmation dialog to a review-stage view model whose state flow holds a stage type.
 * The view model arrives through setViewModel or setVariable, which mark a dirty bit and ask for a
 * rebind. Emissions from the state flow reach onFieldChange and mark another bit. executeBindings
 * then takes and clears those bits under the lock, reads the current type, and picks the Skip or
 * the stop variant of the title, body text, icon and confirm label. Clicks on the two buttons are
 * routed by source id to the view model's cancel or confirm handler.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import lib.page.core.BR;
import lib.wordbit.R;

/**
 * Both button listeners are CallbackClickListener instances holding this object, so every click
 * ends in _internalCallbackOnClick with the id that listener was built with.
 */
public class FragmentReviewStageConfirmDialogBindingImpl extends FragmentReviewStageConfirmDialogBinding implements lib.page.core.CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression: content takes slot 6 and button_container
     * slot 7 of the array that mapBindings fills, while slots 0 to 5 hold the root and the bound
     * views cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.button_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReviewStageConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest being button_container's 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReviewStageConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single state flow
        // registered under local id 0, and each cast moves one slot into the base class's typed
        // view fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView23.setTag(null);
        this.textView43.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback84 = new lib.page.core.CallbackClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: the id 1
        // listener is attached to cancel and this id 2 listener to confirm.
        mCallback85 = new lib.page.core.CallbackClickListener(this, 2);
        // Sets only bit 0x4 and schedules a rebind, and because 0x4 lies inside both the 0x4 and
        // 0x7 masks of executeBindings, the first pass sets the listeners, the button styles and
        // all state-driven content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR replaces any pending bits, which loses nothing because
        // 0x4 alone already enters every branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the field starts as all ones, until executeBindings
            // sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.infinity.ReviewStageConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.infinity.ReviewStageConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask but not the 0x4 one, so a new view model refreshes
            // the content and the flow registration without re-attaching listeners or restyling
            // cancel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered, through updateStateFlowRegistration in
        // executeBindings, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.ReviewStageConfirmViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.ReviewStageConfirmViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and returning true asks the framework
        // for a rebind, which then reads the flow's newest value.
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
        // Copies and clears the flags in one locked step, so a change that lands while binding
        // runs sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.ReviewStageConfirmViewModel.State> viewModelState = null;
        java.lang.String viewModelStateContentViewResourcesGetString = null;
        lib.wordbit.games.infinity.ReviewStageConfirmViewModel viewModel = mViewModel;
        java.lang.String viewModelStateTitleViewResourcesGetString = null;
        java.lang.String viewModelStateOkViewResourcesGetString = null;
        android.graphics.drawable.Drawable viewModelStateIconImageView12ContextGetDrawableViewModelStateIconAndroidXAppCompatResourcesGetDrawableImageView12ContextViewModelStateIconWithColorR2bordercolor = null;
        lib.wordbit.games.infinity.ReviewStageConfirmViewModel.StageType viewModelStateType = null;
        boolean viewModelStateTypeEqualsSkipViewModelStateType = false;

        // Example: a state flow emission sets only 0x1, and 0x1 & 0x7 is nonzero so this block
        // runs, while 0x1 & 0x4 is zero so the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the current flow under local id 0 so its emissions reach
                // onFieldChange, and with no view model the null flow drops any earlier
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
                // read viewModel.state.getValue()
                if (viewModelState != null) {
                    java.lang.Object value = viewModelState.getValue();
                    // Only a non-null value yields a type. Otherwise the type stays null, the Skip
                    // comparison is false, and every choice below falls back to the stop strings
                    // and the stop icon.
                    if( value != null) {
                        // read viewModel.state.value.type
                        viewModelStateType = ((lib.wordbit.games.infinity.ReviewStageConfirmViewModel.State) value).getType();
                    }
                }


                    // read viewModel.state.value.type == lib.wordbit.games.infinity.ReviewStageConfirmViewModel.StageType.Skip
                    viewModelStateTypeEqualsSkipViewModelStateType = (viewModelStateType) == (lib.wordbit.games.infinity.ReviewStageConfirmViewModel.StageType.Skip);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateTypeEqualsSkipViewModelStateType) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.state.value.type == lib.wordbit.games.infinity.ReviewStageConfirmViewModel.StageType.Skip ? @string/game_infinity_review_stage_skip_confirm_ok : @string/game_infinity_review_stage_stop_confirm_ok
                viewModelStateOkViewResourcesGetString = ((confirm).getResources().getString(((viewModelStateTypeEqualsSkipViewModelStateType) ? (R.string.game_infinity_review_stage_skip_confirm_ok) : (R.string.game_infinity_review_stage_stop_confirm_ok))));
                // read viewModel.state.value.type == lib.wordbit.games.infinity.ReviewStageConfirmViewModel.StageType.Skip ? @drawable/ic_review_stage_confirm_skip : @drawable/ic_review_stage_confirm_stop
                viewModelStateIconImageView12ContextGetDrawableViewModelStateIconAndroidXAppCompatResourcesGetDrawableImageView12ContextViewModelStateIconWithColorR2bordercolor = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView12.getContext(), ((viewModelStateTypeEqualsSkipViewModelStateType) ? (R.drawable.ic_review_stage_confirm_skip) : (R.drawable.ic_review_stage_confirm_stop)));
                // read viewModel.state.value.type == lib.wordbit.games.infinity.ReviewStageConfirmViewModel.StageType.Skip ? @string/game_infinity_review_stage_skip_confirm_content : @string/game_infinity_review_stage_stop_confirm_content
                viewModelStateContentViewResourcesGetString = ((textView43).getResources().getString(((viewModelStateTypeEqualsSkipViewModelStateType) ? (R.string.game_infinity_review_stage_skip_confirm_content) : (R.string.game_infinity_review_stage_stop_confirm_content))));
                // read viewModel.state.value.type == lib.wordbit.games.infinity.ReviewStageConfirmViewModel.StageType.Skip ? @string/game_infinity_review_stage_skip_confirm_title : @string/game_infinity_review_stage_stop_confirm_title
                viewModelStateTitleViewResourcesGetString = ((textView23).getResources().getString(((viewModelStateTypeEqualsSkipViewModelStateType) ? (R.string.game_infinity_review_stage_skip_confirm_title) : (R.string.game_infinity_review_stage_stop_confirm_title))));
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners and the cancel button's fixed
        // colours and label are applied once per full invalidation rather than on every state
        // emission.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.cancel.setOnClickListener(mCallback84);
            lib.wordbit.games.GameBindingAdapters.applySolidIconButton(this.cancel, null, null, 0xff3a57cb, 0xff5375ff, 0xff6b88ff, (float) 8, (cancel.getResources().getString(lib.wordbit.R.string.game_time_attack_reset_cancel)), "roboto_medium", 1, -0.01 , (float) 22, 0xffffffff);
            this.confirm.setOnClickListener(mCallback85);
        }
        // Runs for any of the three bits and pushes the values chosen above. Confirm is restyled
        // here because its label depends on the stage type, with the same size and font arguments
        // as cancel but different colours.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            lib.wordbit.games.GameBindingAdapters.applySolidIconButton(this.confirm, null, null, 0xff0c728c, 0xff00bff5, 0xcc67dfff, (float) 8, viewModelStateOkViewResourcesGetString, "roboto_medium", 1, -0.01 , (float) 22, 0xffffffff);
            // The drawable was resolved with AppCompatResources against the image view's own
            // context in the block above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView12, viewModelStateIconImageView12ContextGetDrawableViewModelStateIconAndroidXAppCompatResourcesGetDrawableImageView12ContextViewModelStateIconWithColorR2bordercolor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, viewModelStateTitleViewResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, viewModelStateContentViewResourcesGetString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.ReviewStageConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to CallbackClickListener in the constructor: 1 for cancel, 2
        // for confirm. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read again at click time, so a click while no view model is set is
                // ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickConfirm();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Both listeners are created once in the constructor and attached to the buttons only when bit
     * 0x4 is processed.
     */
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
