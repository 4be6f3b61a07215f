/*
 * Wraps the banner layout's ConstraintLayout root and its close ImageView, looked up by id without
 * data binding. inflate creates the view and passes it to bind. bind checks the one required child
 * and then either builds the wrapper or throws.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding of the time-attack new-season banner included by the quiz and delivery screens: the
 * banner root opens the game, close hides it.
 */
public final class GameTimeAttackNewSeasonRewardBannerBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView close;

  private GameTimeAttackNewSeasonRewardBannerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTimeAttackNewSeasonRewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTimeAttackNewSeasonRewardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply layout params; the view is
    // added only below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.game_time_attack_new_season_reward_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTimeAttackNewSeasonRewardBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.close;
      android.widget.ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast assumes the given view is this layout's ConstraintLayout root.
      return new GameTimeAttackNewSeasonRewardBannerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, close);
    }
    // The resource name of the missing id goes into the exception message so the failing layout
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
