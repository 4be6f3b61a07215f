/*
 * Holds the views of the item_score_data layout and the two values it shows, a ScoreData and an
 * int rank. Setting those values is left to the implementing subclass. The getters here return
 * whatever was last stored, which is null and 0 before any set. The static factories all reach
 * inflateInternal or bind with R.layout.item_score_data, and the forms without a component use the
 * default one.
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

public abstract class ItemScoreDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dataContainer;

  @NonNull
  public final android.widget.LinearLayout linearLayout13;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView profile;

  @NonNull
  public final android.widget.LinearLayout rank;

  @NonNull
  public final android.widget.TextView score;

  @Bindable
  protected lib.wordbit.games.LeaderBoardActivity.ScoreData mScoreData;

  /**
   * A primitive, so it reads 0 until setRankInt is called.
   */
  @Bindable
  protected int mRankInt;

  protected ItemScoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout content,
      androidx.constraintlayout.widget.ConstraintLayout dataContainer,
      android.widget.LinearLayout linearLayout13,
      com.google.android.material.imageview.ShapeableImageView profile,
      android.widget.LinearLayout rank,
      android.widget.TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dataContainer = dataContainer;
    this.linearLayout13 = linearLayout13;
    this.profile = profile;
    this.rank = rank;
    this.score = score;
  }

  /**
   * Declared abstract so the layout's implementation class decides how the value reaches the
   * views; null is accepted.
   */
  public abstract void setScoreData(@Nullable lib.wordbit.games.LeaderBoardActivity.ScoreData scoreData);

  public abstract void setRankInt(int rankInt);

  @Nullable
  public lib.wordbit.games.LeaderBoardActivity.ScoreData getScoreData() {
    return mScoreData;
  }

  public int getRankInt() {
    return mRankInt;
  }

  @NonNull
  public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false still lets the root's layout attributes be
    // resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreDataBinding>inflateInternal(inflater, R.layout.item_score_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the root are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<ItemScoreDataBinding>inflateInternal(inflater, R.layout.item_score_data, null, false, component);
  }

  public static ItemScoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_score_data and casts it, so the view must be the
    // root of that layout.
    return (ItemScoreDataBinding)bind(component, view, R.layout.item_score_data);
  }
}
