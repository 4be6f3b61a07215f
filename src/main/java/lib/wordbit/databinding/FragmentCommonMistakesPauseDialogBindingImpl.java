/*
 * Keeps the common-mistakes pause dialog in step with a CommonMistakesPauseViewModel. It observes
 * the view model's state StateFlow and mirrors its fields onto four switch icons, a dropdown
 * arrow, two background-choice views and the visibility of a details panel. invalidateAll,
 * setViewModel and onFieldChange each record a change as bits in mDirtyFlags and lead to a rebind
 * request. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views they cover. Twelve views get CallbackClickListener instances that carry a numeric source
 * id into _internalCallbackOnClick, which calls the matching view-model action only while a view
 * model is set.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import lib.page.core.BR;
import lib.page.core.CallbackClickListener;
import lib.wordbit.R;
import lib.wordbit.games.GameBindingAdapters;

public class FragmentCommonMistakesPauseDialogBindingImpl extends FragmentCommonMistakesPauseDialogBinding implements CallbackClickListener.ClickCallback {

    /**
     * No included sub-layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 20 through 30 of the
     * bindings array, after the bound views in slots 0 through 19. mapBindings puts each such view
     * at its listed slot, so these numbers must agree with the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 20);
        sViewsWithIds.put(R.id.textView46, 21);
        sViewsWithIds.put(R.id.bgm_icon, 22);
        sViewsWithIds.put(R.id.bgm_text, 23);
        sViewsWithIds.put(R.id.effect_sound_icon, 24);
        sViewsWithIds.put(R.id.effect_sound_text, 25);
        sViewsWithIds.put(R.id.pronunciation_icon, 26);
        sViewsWithIds.put(R.id.pronunciation_text, 27);
        sViewsWithIds.put(R.id.vibration_icon, 28);
        sViewsWithIds.put(R.id.vibration_text, 29);
        sViewsWithIds.put(R.id.constraintLayout2, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array; these views take part in
     * bindings or click handling but are not exposed by the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps this binding with a source id, and the N in the name is not that id:
     * mCallback15 carries 9 and mCallback17 carries 1. The assignments in the constructor, not the
     * names, decide which case of _internalCallbackOnClick a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentCommonMistakesPauseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 31 must exceed the highest slot used, 30 for constraintLayout2, or
        // mapBindings would have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentCommonMistakesPauseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single StateFlow tracked as
        // local field 0. The casts that follow hand views to the base class by slot, so their
        // order must match its constructor parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (lib.wordbit.games.SolidButton) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Bound views carry layout tags that mapBindings uses to find them; once the views are
        // mapped, the tags are cleared.
        this.bgmSwitch.setTag(null);
        this.effectSoundSwitch.setTag(null);
        this.goToHome.setTag(null);
        this.imageView14.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pronunciationSwitch.setTag(null);
        this.replayTutorial.setTag(null);
        this.scroll.setTag(null);
        this.selectImages.setTag(null);
        this.selectLevel.setTag(null);
        this.vibrationSwitch.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new CallbackClickListener(this, 9);
        // Source ids 1 through 12 are each used by exactly one listener. executeBindings attaches
        // the listeners, and _internalCallbackOnClick switches on the id.
        mCallback22 = new CallbackClickListener(this, 5);
        mCallback16 = new CallbackClickListener(this, 12);
        mCallback23 = new CallbackClickListener(this, 6);
        mCallback17 = new CallbackClickListener(this, 1);
        mCallback24 = new CallbackClickListener(this, 7);
        mCallback18 = new CallbackClickListener(this, 2);
        mCallback25 = new CallbackClickListener(this, 10);
        mCallback10 = new CallbackClickListener(this, 8);
        mCallback19 = new CallbackClickListener(this, 4);
        mCallback26 = new CallbackClickListener(this, 3);
        mCallback12 = new CallbackClickListener(this, 11);
        // Runs last, after every listener exists, so the first executeBindings pass can attach
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks that executeBindings tests, 0x7 and 0x4. A full
                // invalidation therefore refreshes the state-driven views and reattaches
                // listeners, so assigning the value rather than OR-ing it is enough.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags may be set from whatever thread delivers a StateFlow update or calls setViewModel,
        // so reads and writes share this lock.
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
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell the variable was not taken, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel ViewModel) {
        // Null is accepted. executeBindings then shows every switch off, no background option
        // selected and the details panel GONE, and taps do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask but not the 0x4 mask, so a new view model refreshes
            // the state-driven views without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered in executeBindings through
        // updateStateFlowRegistration(this, 0, ...); no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.PauseState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.PauseState> ViewModelState, int fieldId) {
        // Only BR._all counts as a change. Returning true tells the caller to schedule a rebind,
        // while false for any other field id skips it.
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
            // Bits are copied and cleared inside the lock. A change that arrives while the views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or its state value is null: all switches off,
        // the section not expanded and no background type.
        boolean viewModelStateValueBgmOn = false;
        boolean viewModelStateValueEffectSoundOn = false;
        boolean viewModelStateValuePronunciationOn = false;
        boolean viewModelStateValueVibrationOn = false;
        boolean viewModelStateValueSoundAndVibrationExpanded = false;
        lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice viewModelStateValueBackgroundType = null;
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.PauseState> viewModelState = null;
        lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.PauseState viewModelStateValue = null;
        boolean customOptionSelected = false;
        boolean defaultOptionSelected = false;
        int viewModelDetailsLayoutVisibility = 0;
        lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;

        // Mask 0x7 covers bit 0 (state emitted), bit 1 (new view model) and bit 2 (full
        // invalidation); any of them means the state must be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.state
                viewModelState = (viewModel) != null ? viewModel.getState() : null;
                // Moves the observer to the current view model's flow, so after setViewModel the
                // updates come from the new flow; a null flow leaves nothing observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                // read viewModel.state.getValue()
                viewModelStateValue = (viewModelState) != null ? viewModelState.getValue() : null;

                // For example, a state with BGM enabled and the sound-and-vibration section
                // collapsed turns bgmSwitch on and, below, gives GONE for the details panel.
                if (viewModelStateValue != null) {
                    viewModelStateValueBgmOn = viewModelStateValue.isBgmEnabled();
                    viewModelStateValueVibrationOn = viewModelStateValue.isVibrationEnabled();
                    viewModelStateValueBackgroundType = viewModelStateValue.getBackgroundImage();
                    viewModelStateValueEffectSoundOn = viewModelStateValue.isEffectSoundEnabled();
                    viewModelStateValuePronunciationOn = viewModelStateValue.isTTSEnabled();
                    viewModelStateValueSoundAndVibrationExpanded = viewModelStateValue.isSoundAndVibrationExpanded();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStateValueSoundAndVibrationExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Enum identity decides which background view is selected: Custom selects
                // mboundView13, Default selects mboundView14, and a null type selects neither.
                customOptionSelected = viewModelStateValueBackgroundType == lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Custom;
                defaultOptionSelected = viewModelStateValueBackgroundType == lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Default;

                // Expanded true gives VISIBLE and false gives GONE, so the panel takes no space
                // while collapsed.
                viewModelDetailsLayoutVisibility = ((viewModelStateValueSoundAndVibrationExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GameBindingAdapters helpers draw each switch icon and the dropdown arrow from the
            // booleans read above.
            GameBindingAdapters.applySwitchImageView(this.bgmSwitch, viewModelStateValueBgmOn);
            GameBindingAdapters.applySwitchImageView(this.effectSoundSwitch, viewModelStateValueEffectSoundOn);
            GameBindingAdapters.applySoundAndVibrationDropdown(this.imageView14, viewModelStateValueSoundAndVibrationExpanded);
            // Both option views are set on every pass, so choosing one also clears the selection
            // on the other.
            this.mboundView13.setSelected(customOptionSelected);
            this.mboundView14.setSelected(defaultOptionSelected);
            this.mboundView4.setVisibility(viewModelDetailsLayoutVisibility);
            GameBindingAdapters.applySwitchImageView(this.pronunciationSwitch, viewModelStateValuePronunciationOn);
            GameBindingAdapters.applySwitchImageView(this.vibrationSwitch, viewModelStateValueVibrationOn);
        }
        // Only invalidateAll sets bit 0x4. Click listeners and the rounded corner are therefore
        // applied on the first pass and after a full invalidation, not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.goToHome.setOnClickListener(this.mCallback16);
            this.mboundView11.setOnClickListener(this.mCallback22);
            this.mboundView13.setOnClickListener(this.mCallback23);
            this.mboundView14.setOnClickListener(this.mCallback24);
            this.mboundView18.setOnClickListener(this.mCallback12);
            this.mboundView2.setOnClickListener(this.mCallback17);
            this.mboundView5.setOnClickListener(this.mCallback18);
            this.mboundView7.setOnClickListener(this.mCallback26);
            this.mboundView9.setOnClickListener(this.mCallback19);
            this.replayTutorial.setOnClickListener(this.mCallback25);
            // The corner radius is a fixed 30.0F, so it depends on no state and is applied only
            // here.
            GameBindingAdapters.applyRoundedCorner(this.scroll, 30.0F);
            this.selectImages.setOnClickListener(this.mCallback10);
            this.selectLevel.setOnClickListener(this.mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 mboundView2, 2 mboundView5, 3 mboundView7, 4
        // mboundView9, 5 mboundView11, 6 mboundView13, 7 mboundView14, 8 selectImages, 9
        // selectLevel, 10 replayTutorial, 11 mboundView18, 12 goToHome. Any other id matches no
        // case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onToggleSoundAndVibration(viewModel.state.getValue().isSoundAndVibrationExpanded())
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {


                    // read viewModel.state
                    kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.PauseState> viewModelState = viewModel != null ? viewModel.getState() : null;
                    // read viewModel.state.getValue()
                    lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.PauseState viewModelStateValue = null;
                    viewModelStateValue = (viewModelState != null) ? viewModelState.getValue() : null;

                    if (viewModelStateValue != null) {
                        // Sends the expanded flag as it stands before the tap; if the flow holds
                        // no state value yet, the tap is dropped.
                        viewModel.onToggleSoundAndVibration(viewModelStateValue.isSoundAndVibrationExpanded());
                    }
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // viewModel.onToggleFeature(Feature.BGM)
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // Only the feature to flip is sent; any new on or off value reaches bgmSwitch
                    // only through the state flow on a later bind.
                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.BGM);
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // viewModel.onToggleFeature(Feature.EffectSound)
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on mboundView7 sends the effect-sound feature, whose state field
                    // drives effectSoundSwitch.
                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.EffectSound);
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // viewModel.onToggleFeature(Feature.TTS)
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on mboundView9 sends Feature.TTS, and the state field isTTSEnabled
                    // drives pronunciationSwitch.
                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.TTS);
                }
            }
            break;
            case 5: {
                // localize variables for thread safety
                // viewModel.onToggleFeature(Feature.Vibration)
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on mboundView11 sends Feature.Vibration, and isVibrationEnabled drives
                    // vibrationSwitch.
                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.Vibration);
                }
            }
            break;
            case 6: {
                // localize variables for thread safety
                // viewModel.onClickBackgroundImageType(BackgroundChoice.Custom)
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on mboundView13, the view shown as selected when the state's
                    // background is Custom, requests the Custom background.
                    viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Custom);
                }
            }
            break;
            case 7: {
                // localize variables for thread safety
                // viewModel.onClickBackgroundImageType(BackgroundChoice.Default)
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on mboundView14, the view selected for Default, requests the Default
                    // background.
                    viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Default);
                }
            }
            break;
            case 8: {
                // localize variables for thread safety
                // viewModel.onClickBackgroundImageType(BackgroundChoice.Custom)
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // selectImages sends the same Custom choice as case 6, so both views lead to
                    // the same view-model call.
                    viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Custom);
                }
            }
            break;
            case 9: {
                // localize variables for thread safety
                // viewModel.onClickResetLevel()
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on selectLevel leads to onClickResetLevel.
                    viewModel.onClickResetLevel();
                }
            }
            break;
            case 10: {
                // localize variables for thread safety
                // viewModel.onClickReplayTutorial()
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on replayTutorial leads to onClickReplayTutorial.
                    viewModel.onClickReplayTutorial();
                }
            }
            break;
            case 11: {
                // localize variables for thread safety
                // viewModel.onClickClose()
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on mboundView18 leads to onClickClose.
                    viewModel.onClickClose();
                }
            }
            break;
            case 12: {
                // localize variables for thread safety
                // viewModel.onClickGoToHome()
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;


                if (viewModelJavaLangObjectNull) {



                    // A tap on goToHome leads to onClickGoToHome.
                    viewModel.onClickGoToHome();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().isSoundAndVibrationExpanded() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue().isSoundAndVibrationExpanded() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
