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
 * Binding of the matching game screen; its helpers only show and hide the new-season banner.
 */
public abstract class ActivityMatchingGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  @NonNull
  public final lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner;

  protected ActivityMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldRoot = fieldRoot;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
  }

  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingGameBinding>inflateInternal(inflater, R.layout.activity_matching_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingGameBinding>inflateInternal(inflater, R.layout.activity_matching_game, null, false, component);
  }

  public static ActivityMatchingGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchingGameBinding)bind(component, view, R.layout.activity_matching_game);
  }
}
