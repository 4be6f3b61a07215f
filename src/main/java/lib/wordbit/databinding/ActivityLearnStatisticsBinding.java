/*
 * Declares the abstract data binding for activity_learn_statistics, which has no bindable
 * variable: it only holds final references to its views and two nested bindings. A concrete
 * subclass builds those references from the inflated hierarchy and passes them to the constructor.
 * The static inflate overloads reach inflateInternal with R.layout.activity_learn_statistics, and
 * bind reaches the component-based bind with the same id, with the default data binding component
 * filled in when none is given.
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
 * Binding of the learning statistics screen: the scrolling statistics panel (captured for sharing),
 * its share button, the message area and the bottom action bar.
 */
public abstract class ActivityLearnStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnShare;

  /**
   * A nested binding of the included layout_delivery_bottom_action layout rather than a view; the
   * implementation forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  /**
   * Also a nested binding, but the implementation builds it by calling bind on a plain view rather
   * than through an include.
   */
  @NonNull
  public final lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final android.widget.LinearLayout layoutLearnStatisticsMain;

  @NonNull
  public final androidx.core.widget.NestedScrollView layoutLearnStatisticsScroll;

  @NonNull
  public final android.widget.LinearLayout messageLayout;

  protected ActivityLearnStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnShare,
      lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner,
      android.widget.LinearLayout layoutLearnStatisticsMain,
      androidx.core.widget.NestedScrollView layoutLearnStatisticsScroll,
      android.widget.LinearLayout messageLayout) {
    // Only the root and the observed field count go to the base class; the other arguments are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.containerBottom = containerBottom;
    this.fieldRoot = fieldRoot;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.layoutLearnStatisticsMain = layoutLearnStatisticsMain;
    this.layoutLearnStatisticsScroll = layoutLearnStatisticsScroll;
    this.messageLayout = messageLayout;
  }

  @NonNull
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnStatisticsBinding>inflateInternal(inflater, R.layout.activity_learn_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ActivityLearnStatisticsBinding>inflateInternal(inflater, R.layout.activity_learn_statistics, null, false, component);
  }

  public static ActivityLearnStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the component returns this binding type for the statistics layout id.
    return (ActivityLearnStatisticsBinding)bind(component, view, R.layout.activity_learn_statistics);
  }
}
