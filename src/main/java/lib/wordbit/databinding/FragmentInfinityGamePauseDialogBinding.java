/*
 * Holds the infinity pause dialog's views together with a bindable pause view model, and creates
 * bindings for it. The inflate overloads without a component, and bind(View), pass the default
 * binding component to the deprecated overloads, which inflate or bind
 * fragment_infinity_game_pause_dialog. The view references are final and are set once by the
 * constructor, so mViewModel is the only field that can change after that.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Abstract: a subclass supplies the views from the inflated layout and implements setViewModel.
 */
public abstract class FragmentInfinityGamePauseDialogBinding extends ViewDataBinding {
  /**
   * The bgm, effect sound, pronunciation and vibration rows each have three fields here: an
   * ImageView icon, an ImageView switch and a TextView label.
   */
  @NonNull
  public final android.widget.ImageView bgmIcon;

  @NonNull
  public final android.widget.ImageView bgmSwitch;

  @NonNull
  public final android.widget.TextView bgmText;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

  @NonNull
  public final android.widget.ImageView effectSoundIcon;

  @NonNull
  public final android.widget.ImageView effectSoundSwitch;

  @NonNull
  public final android.widget.TextView effectSoundText;

  /**
   * Four CheckBox fields, for bgm, sound, tts and vibration, distinct from the image switches of
   * the rows.
   */
  @NonNull
  public final android.widget.CheckBox featureBgm;

  @NonNull
  public final android.widget.CheckBox featureSound;

  @NonNull
  public final android.widget.CheckBox featureTts;

  @NonNull
  public final android.widget.CheckBox featureVibration;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout features;

  @NonNull
  public final lib.wordbit.games.SolidButton goToHome;

  @NonNull
  public final android.widget.ImageView imageView14;

  @NonNull
  public final android.widget.ImageView pronunciationIcon;

  @NonNull
  public final android.widget.ImageView pronunciationSwitch;

  @NonNull
  public final android.widget.TextView pronunciationText;

  @NonNull
  public final android.widget.TextView replayTutorial;

  @NonNull
  public final android.widget.TextView resetLevel;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final android.widget.TextView selectImages;

  @NonNull
  public final android.widget.TextView selectLevel;

  @NonNull
  public final android.widget.TextView textView46;

  @NonNull
  public final android.widget.ImageView vibrationIcon;

  @NonNull
  public final android.widget.ImageView vibrationSwitch;

  @NonNull
  public final android.widget.TextView vibrationText;

  @Bindable
  protected lib.wordbit.games.infinity.InfinityGamePauseViewModel mViewModel;

  /**
   * The 28 views must be passed in exactly this order. Many of them share a type, so swapping,
   * say, bgmIcon and bgmSwitch still compiles but points each field at the other view.
   */
  protected FragmentInfinityGamePauseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgmIcon,
      android.widget.ImageView bgmSwitch,
      android.widget.TextView bgmText,
      android.widget.ImageView close,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout5,
      android.widget.ImageView effectSoundIcon,
      android.widget.ImageView effectSoundSwitch,
      android.widget.TextView effectSoundText,
      android.widget.CheckBox featureBgm,
      android.widget.CheckBox featureSound,
      android.widget.CheckBox featureTts,
      android.widget.CheckBox featureVibration,
      androidx.constraintlayout.widget.ConstraintLayout features,
      lib.wordbit.games.SolidButton goToHome,
      android.widget.ImageView imageView14,
      android.widget.ImageView pronunciationIcon,
      android.widget.ImageView pronunciationSwitch,
      android.widget.TextView pronunciationText,
      android.widget.TextView replayTutorial,
      android.widget.TextView resetLevel,
      androidx.core.widget.NestedScrollView scroll,
      android.widget.TextView selectImages,
      android.widget.TextView selectLevel,
      android.widget.TextView textView46,
      android.widget.ImageView vibrationIcon,
      android.widget.ImageView vibrationSwitch,
      android.widget.TextView vibrationText) {
    // _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmIcon = bgmIcon;
    this.bgmSwitch = bgmSwitch;
    this.bgmText = bgmText;
    this.close = close;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.effectSoundIcon = effectSoundIcon;
    this.effectSoundSwitch = effectSoundSwitch;
    this.effectSoundText = effectSoundText;
    this.featureBgm = featureBgm;
    this.featureSound = featureSound;
    this.featureTts = featureTts;
    this.featureVibration = featureVibration;
    this.features = features;
    this.goToHome = goToHome;
    this.imageView14 = imageView14;
    this.pronunciationIcon = pronunciationIcon;
    this.pronunciationSwitch = pronunciationSwitch;
    this.pronunciationText = pronunciationText;
    this.replayTutorial = replayTutorial;
    this.resetLevel = resetLevel;
    this.scroll = scroll;
    this.selectImages = selectImages;
    this.selectLevel = selectLevel;
    this.textView46 = textView46;
    this.vibrationIcon = vibrationIcon;
    this.vibrationSwitch = vibrationSwitch;
    this.vibrationText = vibrationText;
  }

  /**
   * Left to the subclass. getViewModel only returns mViewModel, so an implementation that does not
   * store the value leaves it null.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.infinity.InfinityGamePauseViewModel viewModel);

  @Nullable
  public lib.wordbit.games.infinity.InfinityGamePauseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching when attachToRoot is true, with the default binding component.
   */
  @NonNull
  public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as an Object and passed on to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<FragmentInfinityGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_pause_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_pause_dialog, null, false, component);
  }

  /**
   * For a view already inflated from the pause layout; the binding that is found or made is cast
   * to this type.
   */
  public static FragmentInfinityGamePauseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfinityGamePauseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfinityGamePauseDialogBinding)bind(component, view, R.layout.fragment_infinity_game_pause_dialog);
  }
}
