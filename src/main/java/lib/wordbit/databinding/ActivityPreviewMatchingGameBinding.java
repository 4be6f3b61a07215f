/*
 * Declares the typed view fields of the activity_preview_matching_game layout and the static entry
 * points that build a binding for it. The inflate overloads without a component supply
 * DataBindingUtil's default component and funnel into inflateInternal with the layout id. The bind
 * overloads do the same for a view that is already inflated. The protected constructor only stores
 * the views it is handed, so the subclass that maps the view tree decides which slot fills each
 * field.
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
 * Binding of the preview matching game: hearts, the problem list, hint and sound buttons, Lottie
 * effects and the bottom action bar.
 */
public abstract class ActivityPreviewMatchingGameBinding extends ViewDataBinding {
  /**
   * Banner binding from another module's ContainerBannerBinding. It is built by calling that
   * class's bind on an included view, not by this layout's own mapping.
   */
  @NonNull
  public final lib.page.core.databinding.ContainerBannerBinding adView;

  @NonNull
  public final android.widget.ImageView btnHint;

  @NonNull
  public final android.widget.ImageView btnResponseSound;

  @NonNull
  public final android.widget.ImageView btnSetting;

  @NonNull
  public final android.widget.ImageView btnSwitch;

  @NonNull
  public final android.widget.CheckBox checkMatchGame;

  /**
   * Binding of the included bottom action layout. Its pending work and lifecycle owner are tied to
   * this binding, so invalidating or executing this binding also reaches it.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldContent;

  /**
   * Restrict-mode overlay, held as the binding of an included view rather than as a plain view.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutRestrictModeBinding fieldRestrictMode;

  /**
   * Root of the layout, the view at slot 0 of the mapped tree.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  @NonNull
  public final lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final android.widget.ImageView heart1;

  @NonNull
  public final android.widget.ImageView heart2;

  @NonNull
  public final android.widget.ImageView heart3;

  @NonNull
  public final android.widget.ImageView imgDelivery;

  @NonNull
  public final android.widget.FrameLayout layoutDeem;

  @NonNull
  public final android.widget.LinearLayout layoutHeart;

  @NonNull
  public final android.widget.LinearLayout layoutHintDialog;

  @NonNull
  public final android.widget.LinearLayout layoutMainProblem;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottiePreviewMatch;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieWrongStart;

  @NonNull
  public final android.widget.TextView textDelivery;

  @NonNull
  public final android.widget.TextView textItemCount;

  @NonNull
  public final android.widget.TextView txtDeliveryTime;

  @NonNull
  public final android.widget.TextView txtScreenReviewCount;

  /**
   * Parameters follow field order, which is alphabetical, not slot order. Two arguments of the
   * same type passed in swapped positions would compile and silently bind to the wrong fields.
   */
  protected ActivityPreviewMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.page.core.databinding.ContainerBannerBinding adView,
      android.widget.ImageView btnHint,
      android.widget.ImageView btnResponseSound,
      android.widget.ImageView btnSetting,
      android.widget.ImageView btnSwitch,
      android.widget.CheckBox checkMatchGame,
      lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom,
      androidx.constraintlayout.widget.ConstraintLayout fieldContent,
      lib.wordbit.databinding.LayoutRestrictModeBinding fieldRestrictMode,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner,
      android.widget.ImageView heart1,
      android.widget.ImageView heart2,
      android.widget.ImageView heart3,
      android.widget.ImageView imgDelivery,
      android.widget.FrameLayout layoutDeem,
      android.widget.LinearLayout layoutHeart,
      android.widget.LinearLayout layoutHintDialog,
      android.widget.LinearLayout layoutMainProblem,
      com.airbnb.lottie.LottieAnimationView lottiePreviewMatch,
      com.airbnb.lottie.LottieAnimationView lottieWrongStart,
      android.widget.TextView textDelivery,
      android.widget.TextView textItemCount,
      android.widget.TextView txtDeliveryTime,
      android.widget.TextView txtScreenReviewCount) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass here
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnHint = btnHint;
    this.btnResponseSound = btnResponseSound;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.checkMatchGame = checkMatchGame;
    this.containerBottom = containerBottom;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
    this.imgDelivery = imgDelivery;
    this.layoutDeem = layoutDeem;
    this.layoutHeart = layoutHeart;
    this.layoutHintDialog = layoutHintDialog;
    this.layoutMainProblem = layoutMainProblem;
    this.lottiePreviewMatch = lottiePreviewMatch;
    this.lottieWrongStart = lottieWrongStart;
    this.textDelivery = textDelivery;
    this.textItemCount = textItemCount;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtScreenReviewCount = txtScreenReviewCount;
  }

  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding DataBindingUtil creates
    // for it, so the concrete subclass is chosen by the layout id.
    return ViewDataBinding.<ActivityPreviewMatchingGameBinding>inflateInternal(inflater, R.layout.activity_preview_matching_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach false, so no parent layout
    // params are applied to the root.
    return ViewDataBinding.<ActivityPreviewMatchingGameBinding>inflateInternal(inflater, R.layout.activity_preview_matching_game, null, false, component);
  }

  public static ActivityPreviewMatchingGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (ActivityPreviewMatchingGameBinding)bind(component, view, R.layout.activity_preview_matching_game);
  }
}
