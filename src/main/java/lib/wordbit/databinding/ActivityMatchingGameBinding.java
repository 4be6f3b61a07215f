/*
 * Holds final, typed references to the views of the activity_matching_game layout and gives static
 * ways to build them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind. In both cases the library
 * creates the concrete subclass, which fills these fields through the protected constructor. The
 * shorter overloads only add DataBindingUtil's default component.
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
 * Binding of the review matching game screen: the pair rows, the hint button and list, the solved
 * count and the new-season banner.
 */
public abstract class ActivityMatchingGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  /**
   * The banner is held as its own binding object, so its inner views are reached through this
   * field rather than listed here.
   */
  @NonNull
  public final lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final android.widget.LinearLayout layoutMainProblem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcHint;

  @NonNull
  public final android.widget.TextView txtSolveCount;

  /**
   * Only a subclass calls this, passing views it has already looked up. The superclass uses
   * _localFieldCount to size its storage for observed fields.
   */
  protected ActivityMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnHint,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner,
      android.widget.LinearLayout layoutMainProblem,
      androidx.recyclerview.widget.RecyclerView rcHint,
      android.widget.TextView txtSolveCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHint = btnHint;
    this.fieldRoot = fieldRoot;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.layoutMainProblem = layoutMainProblem;
    this.rcHint = rcHint;
    this.txtSolveCount = txtSolveCount;
  }

  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attachToRoot false, so the caller must
    // attach getRoot() itself, for example with setContentView.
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

  /**
   * Expects the root of a tree inflated from activity_matching_game, and reads the views under it.
   */
  public static ActivityMatchingGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchingGameBinding)bind(component, view, R.layout.activity_matching_game);
  }
}
