/*
 * Holds typed references to the activity_mistakes_result views and gives static inflate and bind
 * entry points. Three entries are Lottie animation views and one is a native ad view from
 * lib.page.core. adRectangle is a binding of a banner layout from that same module, so the
 * banner's views are reached through it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads into
 * ViewDataBinding.bind. There the library builds the concrete subclass, which fills the fields
 * through the protected constructor. The short overloads add DataBindingUtil's default component.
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
 * Binding of the Common Mistakes answer screen: result, question and correct sentence, explanation,
 * examples, confusion and similar sections, the animals, a native ad slot and the next button.
 */
public abstract class ActivityMistakesResultBinding extends ViewDataBinding {
  /**
   * This is a binding object from the lib.page.core module, not a view, so the banner's inner
   * views are read through it.
   */
  @NonNull
  public final lib.page.core.databinding.ContainerBannerBinding adRectangle;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView comboText;

  /**
   * confetti, owlImg and penguinImg are LottieAnimationView instances, so callers drive their
   * playback through the Lottie API on these fields.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView confetti;

  @NonNull
  public final android.widget.TextView confusionText;

  @NonNull
  public final android.widget.TextView confusionTitle;

  @NonNull
  public final androidx.core.widget.NestedScrollView content;

  @NonNull
  public final android.widget.TextView correctText;

  @NonNull
  public final android.widget.TextView examplesText;

  @NonNull
  public final android.widget.TextView examplesTitle;

  @NonNull
  public final android.widget.TextView explanationText;

  @NonNull
  public final android.widget.TextView explanationTitle;

  @NonNull
  public final android.widget.FrameLayout fieldBanner;

  @NonNull
  public final android.widget.TextView nextBtn;

  @NonNull
  public final android.widget.FrameLayout nextBtnContainer;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView owlImg;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView penguinImg;

  @NonNull
  public final android.widget.TextView questionText;

  /**
   * A native ad view type from lib.page.core. How it gets and shows an ad is decided by that
   * class, not here.
   */
  @NonNull
  public final lib.page.core.ad.nativead.rect.NativeAdmobView rectNativeAdView;

  @NonNull
  public final android.widget.TextView resultText;

  /**
   * This is the root of the layout. The subclass clears its tag after the view lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

  @NonNull
  public final android.widget.TextView similarText;

  @NonNull
  public final android.widget.TextView similarTitle;

  /**
   * Only a subclass calls this, passing views in field order. There are twenty-three views after
   * the count, many of them TextView, so two neighbouring TextView arguments in the wrong order
   * would still compile and silently swap fields.
   */
  protected ActivityMistakesResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.page.core.databinding.ContainerBannerBinding adRectangle,
      android.widget.ImageView back,
      android.widget.TextView comboText,
      com.airbnb.lottie.LottieAnimationView confetti,
      android.widget.TextView confusionText,
      android.widget.TextView confusionTitle,
      androidx.core.widget.NestedScrollView content,
      android.widget.TextView correctText,
      android.widget.TextView examplesText,
      android.widget.TextView examplesTitle,
      android.widget.TextView explanationText,
      android.widget.TextView explanationTitle,
      android.widget.FrameLayout fieldBanner,
      android.widget.TextView nextBtn,
      android.widget.FrameLayout nextBtnContainer,
      com.airbnb.lottie.LottieAnimationView owlImg,
      com.airbnb.lottie.LottieAnimationView penguinImg,
      android.widget.TextView questionText,
      lib.page.core.ad.nativead.rect.NativeAdmobView rectNativeAdView,
      android.widget.TextView resultText,
      androidx.constraintlayout.widget.ConstraintLayout rootContainer,
      android.widget.TextView similarText,
      android.widget.TextView similarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRectangle = adRectangle;
    this.back = back;
    this.comboText = comboText;
    this.confetti = confetti;
    this.confusionText = confusionText;
    this.confusionTitle = confusionTitle;
    this.content = content;
    this.correctText = correctText;
    this.examplesText = examplesText;
    this.examplesTitle = examplesTitle;
    this.explanationText = explanationText;
    this.explanationTitle = explanationTitle;
    this.fieldBanner = fieldBanner;
    this.nextBtn = nextBtn;
    this.nextBtnContainer = nextBtnContainer;
    this.owlImg = owlImg;
    this.penguinImg = penguinImg;
    this.questionText = questionText;
    this.rectNativeAdView = rectNativeAdView;
    this.resultText = resultText;
    this.rootContainer = rootContainer;
    this.similarText = similarText;
    this.similarTitle = similarTitle;
  }

  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMistakesResultBinding>inflateInternal(inflater, R.layout.activity_mistakes_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMistakesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMistakesResultBinding>inflateInternal(inflater, R.layout.activity_mistakes_result, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_mistakes_result.
   */
  public static ActivityMistakesResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMistakesResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMistakesResultBinding)bind(component, view, R.layout.activity_mistakes_result);
  }
}
