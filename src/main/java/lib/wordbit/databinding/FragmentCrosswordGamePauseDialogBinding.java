/*
 * Declares the 39 views of fragment_crossword_game_pause_dialog as public final fields, together
 * with a nullable CrosswordGamePauseViewModel, and supplies static factories that inflate or bind
 * that layout. A concrete subclass passes every view to the constructor and implements
 * setViewModel, and getViewModel returns the stored model. The short inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which give the
 * layout id to the ViewDataBinding helpers.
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

public abstract class FragmentCrosswordGamePauseDialogBinding extends ViewDataBinding {
  /**
   * Four settings rows share one shape, an icon ImageView, a switch ImageView and a TextView, for
   * bgm, effectSound, pronunciation and vibration.
   */
  @NonNull
  public final android.widget.ImageView bgmIcon;

  @NonNull
  public final android.widget.ImageView bgmSwitch;

  @NonNull
  public final android.widget.TextView bgmText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout category;

  /**
   * Only the RecyclerView is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryGroup;

  /**
   * close is an ImageView, unlike the SolidButton fields goToHome and retry; none of them gets a
   * click listener in this class.
   */
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout difficulty;

  /**
   * Together with difficultyGroup, difficultyEasy, difficultyNormal and difficultyHard are plain
   * LinearLayouts; no selection state is kept here.
   */
  @NonNull
  public final android.widget.LinearLayout difficultyEasy;

  @NonNull
  public final android.widget.LinearLayout difficultyGroup;

  @NonNull
  public final android.widget.LinearLayout difficultyHard;

  @NonNull
  public final android.widget.LinearLayout difficultyNormal;

  @NonNull
  public final android.widget.ImageView effectSoundIcon;

  @NonNull
  public final android.widget.ImageView effectSoundSwitch;

  @NonNull
  public final android.widget.TextView effectSoundText;

  /**
   * The featureBgm, featureSound and featureVibration CheckBoxes are separate from the icon and
   * switch rows; their checked state is not set or read by this class.
   */
  @NonNull
  public final android.widget.CheckBox featureBgm;

  @NonNull
  public final android.widget.CheckBox featureSound;

  @NonNull
  public final android.widget.CheckBox featureVibration;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout features;

  @NonNull
  public final lib.wordbit.games.SolidButton goToHome;

  /**
   * goToLeaderBoard and replayTutorial are TextViews, not buttons; no click handling for them
   * appears in this class.
   */
  @NonNull
  public final android.widget.TextView goToLeaderBoard;

  @NonNull
  public final android.widget.ImageView imageView14;

  @NonNull
  public final android.widget.LinearLayout info;

  @NonNull
  public final android.widget.ImageView pronunciationIcon;

  @NonNull
  public final android.widget.ImageView pronunciationSwitch;

  @NonNull
  public final android.widget.TextView pronunciationText;

  @NonNull
  public final android.widget.TextView replayTutorial;

  @NonNull
  public final lib.wordbit.games.SolidButton retry;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final android.widget.TextView textView20;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView textView46;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.ImageView vibrationIcon;

  @NonNull
  public final android.widget.ImageView vibrationSwitch;

  @NonNull
  public final android.widget.TextView vibrationText;

  @Bindable
  protected lib.wordbit.games.CrosswordGamePauseViewModel mViewModel;

  /**
   * The 39 views arrive in text order of field name and are stored by position, so textView46
   * precedes textView5 and difficultyGroup sits between difficultyEasy and difficultyHard. A
   * caller must follow this order, because many arguments share a type and a swap would still
   * compile.
   */
  protected FragmentCrosswordGamePauseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgmIcon,
      android.widget.ImageView bgmSwitch,
      android.widget.TextView bgmText,
      androidx.constraintlayout.widget.ConstraintLayout category,
      androidx.recyclerview.widget.RecyclerView categoryGroup,
      android.widget.ImageView close,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout5,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout6,
      androidx.constraintlayout.widget.ConstraintLayout difficulty,
      android.widget.LinearLayout difficultyEasy,
      android.widget.LinearLayout difficultyGroup,
      android.widget.LinearLayout difficultyHard,
      android.widget.LinearLayout difficultyNormal,
      android.widget.ImageView effectSoundIcon,
      android.widget.ImageView effectSoundSwitch,
      android.widget.TextView effectSoundText,
      android.widget.CheckBox featureBgm,
      android.widget.CheckBox featureSound,
      android.widget.CheckBox featureVibration,
      androidx.constraintlayout.widget.ConstraintLayout features,
      lib.wordbit.games.SolidButton goToHome,
      android.widget.TextView goToLeaderBoard,
      android.widget.ImageView imageView14,
      android.widget.LinearLayout info,
      android.widget.ImageView pronunciationIcon,
      android.widget.ImageView pronunciationSwitch,
      android.widget.TextView pronunciationText,
      android.widget.TextView replayTutorial,
      lib.wordbit.games.SolidButton retry,
      androidx.core.widget.NestedScrollView scroll,
      android.widget.TextView textView20,
      android.widget.TextView textView21,
      android.widget.TextView textView46,
      android.widget.TextView textView5,
      android.widget.TextView textView6,
      android.widget.ImageView vibrationIcon,
      android.widget.ImageView vibrationSwitch,
      android.widget.TextView vibrationText) {
    // The superclass receives the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmIcon = bgmIcon;
    this.bgmSwitch = bgmSwitch;
    this.bgmText = bgmText;
    this.category = category;
    this.categoryGroup = categoryGroup;
    this.close = close;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.difficulty = difficulty;
    this.difficultyEasy = difficultyEasy;
    this.difficultyGroup = difficultyGroup;
    this.difficultyHard = difficultyHard;
    this.difficultyNormal = difficultyNormal;
    this.effectSoundIcon = effectSoundIcon;
    this.effectSoundSwitch = effectSoundSwitch;
    this.effectSoundText = effectSoundText;
    this.featureBgm = featureBgm;
    this.featureSound = featureSound;
    this.featureVibration = featureVibration;
    this.features = features;
    this.goToHome = goToHome;
    this.goToLeaderBoard = goToLeaderBoard;
    this.imageView14 = imageView14;
    this.info = info;
    this.pronunciationIcon = pronunciationIcon;
    this.pronunciationSwitch = pronunciationSwitch;
    this.pronunciationText = pronunciationText;
    this.replayTutorial = replayTutorial;
    this.retry = retry;
    this.scroll = scroll;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView46 = textView46;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.vibrationIcon = vibrationIcon;
    this.vibrationSwitch = vibrationSwitch;
    this.vibrationText = vibrationText;
  }

  /**
   * Left to the generated subclass, which decides how the model is stored and rebound; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.CrosswordGamePauseViewModel viewModel);

  @Nullable
  public lib.wordbit.games.CrosswordGamePauseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a given root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the XML layout parameters of the root are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls finish here, where inflateInternal inflates the pause dialog layout by id
    // and returns its binding.
    return ViewDataBinding.<FragmentCrosswordGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_pause_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with the parent fixed to null and attachToRoot false.
    return ViewDataBinding.<FragmentCrosswordGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_pause_dialog, null, false, component);
  }

  public static FragmentCrosswordGamePauseDialogBinding bind(@NonNull View view) {
    // Binds an already inflated pause dialog root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrosswordGamePauseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating this binding type for this layout id.
    return (FragmentCrosswordGamePauseDialogBinding)bind(component, view, R.layout.fragment_crossword_game_pause_dialog);
  }
}
