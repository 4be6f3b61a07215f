/*
 * Declares the data-binding base for the time attack new-season popup built from
 * fragment_time_attack_new_season_dialog. It exposes the popup's containers, profile image, rank
 * and score rows and the challengeNow text as final fields, set once in the protected constructor.
 * A TimeAttackNewSeasonViewModel variable is kept in mViewModel: the abstract setViewModel is left
 * to the concrete subclass, and getViewModel reads it back. All static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class FragmentTimeAttackNewSeasonDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView challengeNow;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dataContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout index;

  @NonNull
  public final android.widget.LinearLayout linearLayout13;

  /**
   * A Material ShapeableImageView, so its shape methods are reachable on this field without a
   * cast.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView profile;

  @NonNull
  public final android.widget.LinearLayout rank;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.TextView score;

  @NonNull
  public final android.widget.TextView scoreText;

  /**
   * No constructor sets it, so getViewModel returns null until a subclass assigns it.
   */
  @Bindable
  protected lib.wordbit.games.TimeAttackNewSeasonViewModel mViewModel;

  /**
   * The eleven views arrive positionally and must keep the order the subclass passes them in.
   * Reordering only one side would swap views of the same type, such as rankText and scoreText or
   * score and scoreText, with no compile error.
   */
  protected FragmentTimeAttackNewSeasonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView challengeNow,
      android.widget.LinearLayout container,
      androidx.constraintlayout.widget.ConstraintLayout content,
      androidx.constraintlayout.widget.ConstraintLayout dataContainer,
      androidx.constraintlayout.widget.ConstraintLayout index,
      android.widget.LinearLayout linearLayout13,
      com.google.android.material.imageview.ShapeableImageView profile,
      android.widget.LinearLayout rank,
      android.widget.TextView rankText,
      android.widget.TextView score,
      android.widget.TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeNow = challengeNow;
    this.container = container;
    this.content = content;
    this.dataContainer = dataContainer;
    this.index = index;
    this.linearLayout13 = linearLayout13;
    this.profile = profile;
    this.rank = rank;
    this.rankText = rankText;
    this.score = score;
    this.scoreText = scoreText;
  }

  public abstract void setViewModel(@Nullable lib.wordbit.games.TimeAttackNewSeasonViewModel viewModel);

  @Nullable
  public lib.wordbit.games.TimeAttackNewSeasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. root gives layout params
    // and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the popup view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeAttackNewSeasonDialogBinding>inflateInternal(inflater, R.layout.fragment_time_attack_new_season_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimeAttackNewSeasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeAttackNewSeasonDialogBinding>inflateInternal(inflater, R.layout.fragment_time_attack_new_season_dialog, null, false, component);
  }

  public static FragmentTimeAttackNewSeasonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeAttackNewSeasonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view. The result comes back
    // as ViewDataBinding and is narrowed to this class.
    return (FragmentTimeAttackNewSeasonDialogBinding)bind(component, view, R.layout.fragment_time_attack_new_season_dialog);
  }
}
