/*
 * Gives typed access to the delivery screen's views, including five nested bindings for
 * sub-layouts, and the static entry points that create it. Every inflate overload ends in
 * inflateInternal, and every bind overload ends in the library's bind, both with the
 * activity_delivery_others layout id. The library then builds the concrete subclass, whose
 * constructor fills all thirty final fields. Overloads without a component argument use
 * DataBindingUtil's default component. Views inside the sub-layouts are reached through the nested
 * binding fields, not as fields of this class.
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
 * Binding of the delivery screen for talk, idiom, four-word, pattern, sound and fun content: unit
 * header, content fragment slot, talk and difficulty buttons, Lottie effects and the bottom action
 * bar.
 */
public abstract class ActivityDeliveryOthersBinding extends ViewDataBinding {
  /**
   * Binding class from the lib.page.core module, built over the view with id ad_view. That view is
   * reached only through this binding.
   */
  @NonNull
  public final lib.page.core.databinding.ContainerBannerBinding adView;

  @NonNull
  public final android.widget.ImageView btnNext;

  @NonNull
  public final android.widget.ImageView btnPrev;

  @NonNull
  public final android.widget.ImageView btnSetting;

  @NonNull
  public final android.widget.LinearLayout btnTalkType;

  /**
   * Nested data binding for the bottom action bar. The subclass forwards invalidation, pending
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom;

  /**
   * Plain FrameLayout with no nested binding, so whatever is placed inside it is managed outside
   * this class.
   */
  @NonNull
  public final android.widget.FrameLayout containerFragment;

  @NonNull
  public final android.widget.LinearLayout containerUnit;

  @NonNull
  public final android.widget.LinearLayout containerUnit2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldContent;

  /**
   * Built from a view found by id, not through the include table. For that reason the subclass
   * forwards no invalidation, lifecycle owner or execution to it.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutRestrictModeBinding fieldRestrictMode;

  /**
   * Filled from mapping slot 0, so this is the layout's root view itself, not a child of it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  /**
   * Also built from a view found by id, and handled like fieldRestrictMode rather than like
   * containerBottom.
   */
  @NonNull
  public final lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final android.widget.ImageView iconDifficultyEasy;

  @NonNull
  public final android.widget.ImageView iconDifficultyHard;

  @NonNull
  public final android.widget.ImageView iconDifficultyNormal;

  @NonNull
  public final android.widget.ImageView imgTalkType;

  /**
   * The second nested data binding, which the subclass keeps in step with this one exactly as it
   * does containerBottom.
   */
  @NonNull
  public final lib.wordbit.databinding.BubbleTodayCountBinding layoutBubbleToday;

  @NonNull
  public final android.widget.LinearLayout layoutButtonDifficulty;

  @NonNull
  public final android.widget.FrameLayout layoutLottieTalk;

  @NonNull
  public final android.view.View lottieBg;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieScroll;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieTalk;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final android.widget.LinearLayout messageLayout;

  @NonNull
  public final android.widget.TextView txtCategoryTitle;

  @NonNull
  public final android.widget.TextView txtDeliveryTime;

  @NonNull
  public final android.widget.TextView txtUnitCount;

  @NonNull
  public final android.widget.TextView txtUnitIndex;

  @NonNull
  public final android.widget.TextView txtUnitTitle;

  /**
   * The parameter order must match the subclass's super call argument by argument. Many parameters
   * share a type (ImageView, LinearLayout, TextView, LottieAnimationView), so a swap would still
   * compile but would bind the wrong view.
   */
  protected ActivityDeliveryOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.page.core.databinding.ContainerBannerBinding adView,
      android.widget.ImageView btnNext,
      android.widget.ImageView btnPrev,
      android.widget.ImageView btnSetting,
      android.widget.LinearLayout btnTalkType,
      lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom,
      android.widget.FrameLayout containerFragment,
      android.widget.LinearLayout containerUnit,
      android.widget.LinearLayout containerUnit2,
      androidx.constraintlayout.widget.ConstraintLayout fieldContent,
      lib.wordbit.databinding.LayoutRestrictModeBinding fieldRestrictMode,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner,
      android.widget.ImageView iconDifficultyEasy,
      android.widget.ImageView iconDifficultyHard,
      android.widget.ImageView iconDifficultyNormal,
      android.widget.ImageView imgTalkType,
      lib.wordbit.databinding.BubbleTodayCountBinding layoutBubbleToday,
      android.widget.LinearLayout layoutButtonDifficulty,
      android.widget.FrameLayout layoutLottieTalk,
      android.view.View lottieBg,
      com.airbnb.lottie.LottieAnimationView lottieScroll,
      com.airbnb.lottie.LottieAnimationView lottieTalk,
      com.airbnb.lottie.LottieAnimationView lottieView,
      android.widget.LinearLayout messageLayout,
      android.widget.TextView txtCategoryTitle,
      android.widget.TextView txtDeliveryTime,
      android.widget.TextView txtUnitCount,
      android.widget.TextView txtUnitIndex,
      android.widget.TextView txtUnitTitle) {
    // _localFieldCount sizes the library's table of watched observables, and
    // ActivityDeliveryOthersBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSetting = btnSetting;
    this.btnTalkType = btnTalkType;
    this.containerBottom = containerBottom;
    this.containerFragment = containerFragment;
    this.containerUnit = containerUnit;
    this.containerUnit2 = containerUnit2;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.iconDifficultyEasy = iconDifficultyEasy;
    this.iconDifficultyHard = iconDifficultyHard;
    this.iconDifficultyNormal = iconDifficultyNormal;
    this.imgTalkType = imgTalkType;
    this.layoutBubbleToday = layoutBubbleToday;
    this.layoutButtonDifficulty = layoutButtonDifficulty;
    this.layoutLottieTalk = layoutLottieTalk;
    this.lottieBg = lottieBg;
    this.lottieScroll = lottieScroll;
    this.lottieTalk = lottieTalk;
    this.lottieView = lottieView;
    this.messageLayout = messageLayout;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtUnitCount = txtUnitCount;
    this.txtUnitIndex = txtUnitIndex;
    this.txtUnitTitle = txtUnitTitle;
  }

  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is marked deprecated, with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attached or not according to attachToRoot,
    // and returns the binding the library builds for it. component is the DataBindingComponent
    // made available to that binding.
    return ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return the view detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, null, false, component);
  }

  public static ActivityDeliveryOthersBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing the binding class, so view must be the root of
    // activity_delivery_others.
    return (ActivityDeliveryOthersBinding)bind(component, view, R.layout.activity_delivery_others);
  }
}
