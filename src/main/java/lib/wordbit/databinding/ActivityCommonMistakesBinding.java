/*
 * Exposes the views of the activity_common_mistakes layout as public final fields, which the
 * implementing subclass fills once through the protected constructor after picking each view out
 * of the mapped layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_common_mistakes, and bind wraps a view that is already on screen, so callers
 * get a ready binding either way. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding of the Common Mistakes game screen: question card with two answer buttons, the owl and
 * penguin, tutorial hints, the clear result panel and the banner slot.
 */
public abstract class ActivityCommonMistakesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView background;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView backgroundLottie;

  /**
   * This is a nested binding of the included clear-result layout, not a view; the subclass
   * invalidates it, checks it for pending work and rebinds it along with this binding.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding clearContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

  @NonNull
  public final android.widget.FrameLayout fieldBanner;

  /**
   * This is the layout's root, the same view that is passed to the superclass as _root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  @NonNull
  public final lib.wordbit.games.waddle.WaddleHintView hint;

  @NonNull
  public final android.widget.ImageView menuBtn;

  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView option1;

  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView option2;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView owl;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView penguin;

  @NonNull
  public final android.widget.LinearLayout problemContent;

  @NonNull
  public final android.widget.TextView question;

  @NonNull
  public final android.widget.TextView subject;

  @NonNull
  public final android.widget.ImageView tutorialBulb;

  @NonNull
  public final android.widget.TextView tutorialText;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tutorialWhiteHand1;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tutorialWhiteHand2;

  /**
   * The parameters come in the same order as the fields. Swapping two arguments of the same type,
   * such as option1 and option2 or the two tutorial hands, would still compile but would bind the
   * wrong view.
   */
  protected ActivityCommonMistakesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView background,
      com.airbnb.lottie.LottieAnimationView backgroundLottie,
      lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding clearContent,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer,
      android.widget.FrameLayout fieldBanner,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.games.waddle.WaddleHintView hint,
      android.widget.ImageView menuBtn,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView option1,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView option2,
      com.airbnb.lottie.LottieAnimationView owl,
      com.airbnb.lottie.LottieAnimationView penguin,
      android.widget.LinearLayout problemContent,
      android.widget.TextView question,
      android.widget.TextView subject,
      android.widget.ImageView tutorialBulb,
      android.widget.TextView tutorialText,
      com.airbnb.lottie.LottieAnimationView tutorialWhiteHand1,
      com.airbnb.lottie.LottieAnimationView tutorialWhiteHand2) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.background = background;
    this.backgroundLottie = backgroundLottie;
    this.clearContent = clearContent;
    this.contentContainer = contentContainer;
    this.fieldBanner = fieldBanner;
    this.fieldRoot = fieldRoot;
    this.hint = hint;
    this.menuBtn = menuBtn;
    this.option1 = option1;
    this.option2 = option2;
    this.owl = owl;
    this.penguin = penguin;
    this.problemContent = problemContent;
    this.question = question;
    this.subject = subject;
    this.tutorialBulb = tutorialBulb;
    this.tutorialText = tutorialText;
    this.tutorialWhiteHand1 = tutorialWhiteHand1;
    this.tutorialWhiteHand2 = tutorialWhiteHand2;
  }

  @NonNull
  public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityCommonMistakesBinding>inflateInternal(inflater, R.layout.activity_common_mistakes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, so the caller must
    // add binding.getRoot() itself.
    return ViewDataBinding.<ActivityCommonMistakesBinding>inflateInternal(inflater, R.layout.activity_common_mistakes, null, false, component);
  }

  public static ActivityCommonMistakesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonMistakesBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the binding made for that view is of this type.
    return (ActivityCommonMistakesBinding)bind(component, view, R.layout.activity_common_mistakes);
  }
}
