/*
 * Declares the views of activity_review and the static ways to get its binding. The inflate
 * overloads without a component pass DataBindingUtil's default component down to inflateInternal
 * with R.layout.activity_review, and bind wraps an already inflated view the same way. The
 * constructor stores the views given by the subclass that maps the tree.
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
 * Binding of the review delivery screen: the review count panel, the word card (type, word,
 * covered meaning) and the bottom action bar.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom action layout, kept in step with this binding by the subclass.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final android.widget.LinearLayout containerReviewCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  /**
   * Reward banner held as its own binding, built from an included view.
   */
  @NonNull
  public final lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final android.widget.TextView txtReviewContent;

  @NonNull
  public final android.widget.TextView txtReviewCount;

  @NonNull
  public final android.widget.TextView txtReviewMean;

  @NonNull
  public final android.widget.TextView txtReviewType;

  /**
   * Parameters are in field order, not slot order: the subclass passes slot 6 as txtReviewContent
   * and slot 4 as txtReviewCount. Swapping two TextView arguments compiles but binds the wrong
   * view.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom,
      android.widget.LinearLayout containerReviewCount,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner,
      android.widget.TextView txtReviewContent,
      android.widget.TextView txtReviewCount,
      android.widget.TextView txtReviewMean,
      android.widget.TextView txtReviewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottom = containerBottom;
    this.containerReviewCount = containerReviewCount;
    this.fieldRoot = fieldRoot;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.txtReviewContent = txtReviewContent;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewMean = txtReviewMean;
    this.txtReviewType = txtReviewType;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding DataBindingUtil builds, and the result is cast to this
    // type.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_review. The cast relies on the lookup for
    // that layout id.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
