/*
 * Gives typed access to the twenty views of one matching-game pair and provides static entry
 * points that inflate or bind item_matching_game. The class declares no variables, so callers set
 * text, state icons and animations directly through the public final fields. A concrete subclass
 * maps the view tree and passes every view to the protected constructor in its declared order. The
 * overloads without a component argument use DataBindingUtil's default component, and each path
 * ends in inflateInternal or the base bind.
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
 * Binding of one pair of the matching game: the word card with its learn-level and bookmark
 * buttons, the meaning card, and their Lottie effects.
 */
public abstract class ItemMatchingGameBinding extends ViewDataBinding {
  /**
   * btnMatchContent and btnMatchMean are ConstraintLayouts; callers can attach listeners to them
   * directly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnMatchContent;

  /**
   * The four FrameLayouts named bookmark, known, uncertain and unknown each pair with the
   * ImageView of the same suffix declared below.
   */
  @NonNull
  public final android.widget.FrameLayout btnMatchContentBookmark;

  @NonNull
  public final android.widget.FrameLayout btnMatchContentKnown;

  @NonNull
  public final android.widget.FrameLayout btnMatchContentUncertain;

  @NonNull
  public final android.widget.FrameLayout btnMatchContentUnknown;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnMatchMean;

  @NonNull
  public final android.widget.ImageView imgMatchContentBookmark;

  @NonNull
  public final android.widget.ImageView imgMatchContentKnown;

  @NonNull
  public final android.widget.ImageView imgMatchContentUncertain;

  @NonNull
  public final android.widget.ImageView imgMatchContentUnknown;

  /**
   * A LinearLayout; no other view in this class is of this type.
   */
  @NonNull
  public final android.widget.LinearLayout layoutMylistBtnMother;

  /**
   * Six LottieAnimationView fields follow; each is a separate view, so each animation is started
   * and stopped on its own field.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieContent;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieContent2;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieMatchContent;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieMatchMean;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieMean;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieMean2;

  /**
   * Three TextViews follow: textMatchContent, textMatchContentCategory and textMatchMean.
   */
  @NonNull
  public final android.widget.TextView textMatchContent;

  @NonNull
  public final android.widget.TextView textMatchContentCategory;

  @NonNull
  public final android.widget.TextView textMatchMean;

  /**
   * The subclass passes all twenty views in this order; several share a type, so a swapped pair
   * would compile but wire the wrong views.
   */
  protected ItemMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout btnMatchContent,
      android.widget.FrameLayout btnMatchContentBookmark,
      android.widget.FrameLayout btnMatchContentKnown,
      android.widget.FrameLayout btnMatchContentUncertain,
      android.widget.FrameLayout btnMatchContentUnknown,
      androidx.constraintlayout.widget.ConstraintLayout btnMatchMean,
      android.widget.ImageView imgMatchContentBookmark,
      android.widget.ImageView imgMatchContentKnown,
      android.widget.ImageView imgMatchContentUncertain,
      android.widget.ImageView imgMatchContentUnknown,
      android.widget.LinearLayout layoutMylistBtnMother,
      com.airbnb.lottie.LottieAnimationView lottieContent,
      com.airbnb.lottie.LottieAnimationView lottieContent2,
      com.airbnb.lottie.LottieAnimationView lottieMatchContent,
      com.airbnb.lottie.LottieAnimationView lottieMatchMean,
      com.airbnb.lottie.LottieAnimationView lottieMean,
      com.airbnb.lottie.LottieAnimationView lottieMean2,
      android.widget.TextView textMatchContent,
      android.widget.TextView textMatchContentCategory,
      android.widget.TextView textMatchMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMatchContent = btnMatchContent;
    this.btnMatchContentBookmark = btnMatchContentBookmark;
    this.btnMatchContentKnown = btnMatchContentKnown;
    this.btnMatchContentUncertain = btnMatchContentUncertain;
    this.btnMatchContentUnknown = btnMatchContentUnknown;
    this.btnMatchMean = btnMatchMean;
    this.imgMatchContentBookmark = imgMatchContentBookmark;
    this.imgMatchContentKnown = imgMatchContentKnown;
    this.imgMatchContentUncertain = imgMatchContentUncertain;
    this.imgMatchContentUnknown = imgMatchContentUnknown;
    this.layoutMylistBtnMother = layoutMylistBtnMother;
    this.lottieContent = lottieContent;
    this.lottieContent2 = lottieContent2;
    this.lottieMatchContent = lottieMatchContent;
    this.lottieMatchMean = lottieMatchMean;
    this.lottieMean = lottieMean;
    this.lottieMean2 = lottieMean2;
    this.textMatchContent = textMatchContent;
    this.textMatchContentCategory = textMatchContentCategory;
    this.textMatchMean = textMatchMean;
  }

  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the pair to root, which then must not be null.
    return ViewDataBinding.<ItemMatchingGameBinding>inflateInternal(inflater, R.layout.item_matching_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchingGameBinding>inflateInternal(inflater, R.layout.item_matching_game, null, false, component);
  }

  public static ItemMatchingGameBinding bind(@NonNull View view) {
    // The view must already be the root of item_matching_game, because the layout id decides which
    // binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchingGameBinding)bind(component, view, R.layout.item_matching_game);
  }
}
