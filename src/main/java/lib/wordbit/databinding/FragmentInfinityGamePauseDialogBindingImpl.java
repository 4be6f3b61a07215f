/*
 * Binds the infinity game pause dialog to an InfinityGamePauseViewModel. The views are located
 * once through a 37-slot mapping. executeBindings then reads the model's PauseState from its state
 * flow and pushes the BGM, effect sound, pronunciation, vibration and background choices onto
 * image switches, check boxes and selectable labels. Clicks travel the other way: eleven
 * CallbackClickListener instances each carry a source id, and _internalCallbackOnClick turns that
 * id into a view-model call. A long mask records what is stale: 0x1 for a new flow value, 0x2 for
 * a new view model and 0x4 for a full invalidation.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import lib.page.core.BR;
import lib.wordbit.R;

/**
 * Implementing ClickCallback lets every CallbackClickListener created in the constructor call back
 * into this object with its own source id.
 */
public class FragmentInfinityGamePauseDialogBindingImpl extends FragmentInfinityGamePauseDialogBinding implements lib.page.core.CallbackClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The views found by id take indices 19 to 36. mapBindings fills the unlisted indices 0 to 18
    // with the layout's other bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout5, 19);
    sViewsWithIds.put(R.id.textView46, 20);
    sViewsWithIds.put(R.id.bgm_icon, 21);
    sViewsWithIds.put(R.id.bgm_text, 22);
    sViewsWithIds.put(R.id.effect_sound_icon, 23);
    sViewsWithIds.put(R.id.effect_sound_text, 24);
    sViewsWithIds.put(R.id.pronunciation_icon, 25);
    sViewsWithIds.put(R.id.pronunciation_text, 26);
    sViewsWithIds.put(R.id.vibration_icon, 27);
    sViewsWithIds.put(R.id.vibration_text, 28);
    sViewsWithIds.put(R.id.features, 29);
    sViewsWithIds.put(R.id.select_level, 30);
    sViewsWithIds.put(R.id.reset_level, 31);
    sViewsWithIds.put(R.id.select_images, 32);
    sViewsWithIds.put(R.id.replay_tutorial, 33);
    sViewsWithIds.put(R.id.close, 34);
    sViewsWithIds.put(R.id.constraintLayout2, 35);
    sViewsWithIds.put(R.id.go_to_home, 36);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * The mboundView fields are views only this class touches: click containers, the two background
   * labels and the expandable section.
   */
  @NonNull
  private final ConstraintLayout mboundView11;
  @NonNull
  private final TextView mboundView17;
  @NonNull
  private final TextView mboundView18;
  @NonNull
  private final ConstraintLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final ConstraintLayout mboundView5;
  @NonNull
  private final ConstraintLayout mboundView7;
  @NonNull
  private final ConstraintLayout mboundView9;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  public FragmentInfinityGamePauseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 37 is one more than the largest index in use, which is 36 for go_to_home.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentInfinityGamePauseDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the number of observable local fields. Slot 0 is the view model's state flow,
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.CheckBox) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (lib.wordbit.games.SolidButton) bindings[36]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[31]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[28]
        );
    // Clears the marker tags mapBindings read to locate each bound view.
    this.bgmSwitch.setTag(null);
    this.effectSoundSwitch.setTag(null);
    this.featureBgm.setTag(null);
    this.featureSound.setTag(null);
    this.featureTts.setTag(null);
    this.featureVibration.setTag(null);
    this.imageView14.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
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
    this.scroll.setTag(null);
    this.vibrationSwitch.setTag(null);
    // Stores this binding on the root view so the library can return it for that view later.
    setRootTag(root);
    // listeners
    mCallback27 = new lib.page.core.CallbackClickListener(this, 6);
    // Source ids 1 to 11 are the cases _internalCallbackOnClick switches on. They do not follow
    // the numbers in the field names: for example, mCallback23 carries 2 and mCallback32 carries
    // 11.
    mCallback23 = new lib.page.core.CallbackClickListener(this, 2);
    mCallback30 = new lib.page.core.CallbackClickListener(this, 9);
    mCallback28 = new lib.page.core.CallbackClickListener(this, 7);
    mCallback24 = new lib.page.core.CallbackClickListener(this, 3);
    mCallback32 = new lib.page.core.CallbackClickListener(this, 11);
    mCallback31 = new lib.page.core.CallbackClickListener(this, 10);
    mCallback25 = new lib.page.core.CallbackClickListener(this, 4);
    mCallback29 = new lib.page.core.CallbackClickListener(this, 8);
    mCallback26 = new lib.page.core.CallbackClickListener(this, 5);
    mCallback22 = new lib.page.core.CallbackClickListener(this, 1);
    // Schedules the first pass with 0x4, the only bit that installs the click listeners and the
    // rounded corner.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces the all-ones starting mask rather than adding to it. Every test
        // in executeBindings masks with 0x7 or 0x4, so this bit alone triggers a complete pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any bit still set counts as pending, whatever its source.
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
    // Only viewModel is recognized. Any other id returns false, telling the caller this layout
    // does not declare it.
    if (BR.viewModel == variableId) {
      setViewModel((lib.wordbit.games.infinity.InfinityGamePauseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel) {
    // The field is written before the dirty bit is set, so the next pass, which reads mViewModel
    // after taking the flags, sees the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 falls inside the 0x7 mask, so a new model causes the flow to be re-read and registered
      // again. It does not reinstall the listeners, which need 0x4.
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged informs observers of this binding's viewModel property, and
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the registered state flow, is the only slot. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStateFlow((kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.InfinityGamePauseViewModel.State>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateFlow(kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.InfinityGamePauseViewModel.State> ViewModelStateFlow, int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1 and returns true, which asks the base class
    // for a rebind. A change reported with any other field id is ignored.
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
    // The mask is copied and cleared in one synchronized step. A change that arrives during the
    // pass therefore sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults cover a missing model, flow or state: every boolean false and the background
    // null.
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpanded = false;
    boolean viewModelStateFlowIsVibrationEnabled = false;
    boolean viewModelStateFlowGetValueIsEffectSoundEnabled = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpandedViewGONEViewVISIBLE = 0;
    lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice viewModelStateFlowGetValueBackgroundImage = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsTtsEnabled = false;
    boolean viewModelStateFlowIsBgmEnabled = false;
    // mViewModel is read once into a local so the whole pass works from one model, even if
    // setViewModel runs meanwhile.
    lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
    boolean viewModelStateFlowGetValueBackgroundImageDefault = false;
    boolean viewModelStateFlowGetValueBackgroundImageCustom = false;
    kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.InfinityGamePauseViewModel.State> androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlow = null;
    lib.wordbit.games.infinity.InfinityGamePauseViewModel.State viewModelStateFlowGetValue = null;

    // A new flow value, a new model and a full invalidation can each change every bound value, so
    // any of the three bits re-reads the state.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.stateFlow
          androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlow = viewModel.getStateFlow();
        }
        // Registers slot 0 against the current flow on every pass; this is how the flow's
        // emissions reach onFieldChange. With no model, the flow argument is null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlow);


        // Reads the flow's current value directly. A null value leaves every derived value at its
        // false default.
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlow != null) {
          // read viewModel.stateFlow.getValue()
          viewModelStateFlowGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlow.getValue();
        }


        // All six settings come from a single PauseState snapshot, so the views written below
        // agree with one another.
        if (viewModelStateFlowGetValue != null) {
          // read viewModel.stateFlow.getValue().isSoundAndVibrationExpanded()
          androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpanded = viewModelStateFlowGetValue.isSoundAndVibrationExpanded();
          // read viewModel.stateFlow.getValue().isVibrationEnabled()
          viewModelStateFlowIsVibrationEnabled = viewModelStateFlowGetValue.isVibrationEnabled();
          // read viewModel.stateFlow.getValue().getBackgroundImage()
          viewModelStateFlowGetValueBackgroundImage = viewModelStateFlowGetValue.getBackgroundImage();
          // read viewModel.stateFlow.getValue().isEffectSoundEnabled()
          viewModelStateFlowGetValueIsEffectSoundEnabled = viewModelStateFlowGetValue.isEffectSoundEnabled();
          // read viewModel.stateFlow.getValue().isTTSEnabled()
          androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsTtsEnabled = viewModelStateFlowGetValue.isTTSEnabled();
          // read viewModel.stateFlow.getValue().isBgmEnabled()
          viewModelStateFlowIsBgmEnabled = viewModelStateFlowGetValue.isBgmEnabled();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpanded) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.stateFlow.getValue().isSoundAndVibrationExpanded() ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpandedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The background is compared by identity with the two constants. A null state, or any
        // other choice, leaves both flags false, so neither label is selected. For example, Custom
        // selects mboundView17 and deselects mboundView18.
        if (viewModelStateFlowGetValue != null) {
          // read viewModel.stateFlow.getValue().getBackgroundImage() == lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Default
          viewModelStateFlowGetValueBackgroundImageDefault = (viewModelStateFlowGetValueBackgroundImage) == (lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Default);
          // read viewModel.stateFlow.getValue().getBackgroundImage() == lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Custom
          viewModelStateFlowGetValueBackgroundImageCustom = (viewModelStateFlowGetValueBackgroundImage) == (lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Custom);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Each sound setting drives two views with the same flag: an image switch through
      // applySwitchImageView and a CheckBox through setChecked.
      lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.bgmSwitch, viewModelStateFlowIsBgmEnabled);
      lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.effectSoundSwitch, viewModelStateFlowGetValueIsEffectSoundEnabled);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureBgm, viewModelStateFlowIsBgmEnabled);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureSound, viewModelStateFlowGetValueIsEffectSoundEnabled);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureTts, androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsTtsEnabled);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureVibration, viewModelStateFlowIsVibrationEnabled);
      // The dropdown image follows the same expanded flag that shows or hides mboundView4.
      lib.wordbit.games.GameBindingAdapters.applySoundAndVibrationDropdown(this.imageView14, androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpanded);
      this.mboundView17.setSelected(viewModelStateFlowGetValueBackgroundImageCustom);
      this.mboundView18.setSelected(viewModelStateFlowGetValueBackgroundImageDefault);
      // For example, expanded true gives View.VISIBLE. False, or no state at all, gives View.GONE,
      // which removes the section from the layout.
      this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsSoundAndVibrationExpandedViewGONEViewVISIBLE);
      // Pronunciation and vibration repeat the switch and check box pairing, driven by
      // isTtsEnabled and isVibrationEnabled.
      lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.pronunciationSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelStateFlowIsTtsEnabled);
      lib.wordbit.games.GameBindingAdapters.applySwitchImageView(this.vibrationSwitch, viewModelStateFlowIsVibrationEnabled);
    }
    // Only a full invalidation reaches this block. Listeners and the corner radius are therefore
    // set at creation or after invalidateAll, not on each state change.
    if ((dirtyFlags & 0x4L) != 0) {

      // Each setting has two click targets whose different source ids make the same call.
      // featureBgm (6) and mboundView5 (2) both toggle BGM. Likewise 7 and 3 toggle effect sound,
      // 9 and 4 toggle TTS, and 8 and 5 toggle vibration.
      this.featureBgm.setOnClickListener(mCallback27);
      this.featureSound.setOnClickListener(mCallback28);
      this.featureTts.setOnClickListener(mCallback30);
      this.featureVibration.setOnClickListener(mCallback29);
      this.mboundView11.setOnClickListener(mCallback26);
      // mboundView17 (10) chooses Custom and mboundView18 (11) chooses Default, matching the
      // selection each label shows.
      this.mboundView17.setOnClickListener(mCallback31);
      this.mboundView18.setOnClickListener(mCallback32);
      // mboundView2 (1) is the header that opens and closes the sound and vibration section.
      this.mboundView2.setOnClickListener(mCallback22);
      this.mboundView5.setOnClickListener(mCallback23);
      this.mboundView7.setOnClickListener(mCallback24);
      this.mboundView9.setOnClickListener(mCallback25);
      // Passes the fixed 30f radius to applyRoundedCorner for the scroll view.
      lib.wordbit.games.GameBindingAdapters.applyRoundedCorner(this.scroll, 30f);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Dispatches on the source id of the listener that fired. Every branch reads mViewModel at
    // click time, so a model set later is used without reinstalling listeners, and a click while
    // no model is set does nothing.
    switch(sourceId) {
      case 6: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // This check covers clicks that arrive before a view model is set or after it has been set
        // to null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.BGM);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.BGM);
        }
        break;
      }
      // Ids 9 and 4 both send Feature.TTS.
      case 9: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.TTS);
        }
        break;
      }
      // Ids 7 and 3 both send Feature.EffectSound.
      case 7: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.EffectSound);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.EffectSound);
        }
        break;
      }
      // The choice goes to onClickBackgroundImageType. The labels' selected state is updated by
      // executeBindings when the flow delivers a new PauseState.
      case 11: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Default);
        }
        break;
      }
      case 10: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice.Custom);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.TTS);
        }
        break;
      }
      // Ids 8 and 5 both send Feature.Vibration.
      case 8: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.Vibration);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onToggleFeature(lib.wordbit.games.infinity.InfinityGamePauseViewModel.Feature.Vibration);
        }
        break;
      }
      // Case 1 needs the current state, because onToggleSoundAndVibration receives the present
      // expanded flag. If the model, its flow or the flow's value is null, the click does nothing.
      case 1: {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel = mViewModel;
        // viewModel.stateFlow.getValue()

        lib.wordbit.games.infinity.InfinityGamePauseViewModel.State viewModelStateFlowGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.stateFlow != null
        boolean viewModelStateFlowJavaLangObjectNull = false;
        // viewModel.stateFlow.getValue() != null
        boolean viewModelStateFlowGetValueJavaLangObjectNull = false;
        // viewModel.stateFlow
        kotlinx.coroutines.flow.StateFlow<lib.wordbit.games.infinity.InfinityGamePauseViewModel.State> viewModelStateFlow = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelStateFlow = viewModel.getStateFlow();

          viewModelStateFlowJavaLangObjectNull = (viewModelStateFlow) != (null);

          if (viewModelStateFlowJavaLangObjectNull) {


            viewModelStateFlowGetValue = viewModelStateFlow.getValue();

            viewModelStateFlowGetValueJavaLangObjectNull = (viewModelStateFlowGetValue) != (null);

            if (viewModelStateFlowGetValueJavaLangObjectNull) {

              // Passes the current value, for example true while the section is open, and leaves
              // the new state to the view model.
              viewModel.onToggleSoundAndVibration(viewModelStateFlowGetValue.isSoundAndVibrationExpanded());
            }
          }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.stateFlow
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
