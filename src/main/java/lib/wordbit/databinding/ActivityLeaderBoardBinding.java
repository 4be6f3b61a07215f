/*
 * Declares the abstract data binding for activity_leader_board, holding final references to its
 * views and a bindable LeaderBoardViewModel slot. A concrete subclass resolves the views from the
 * inflated hierarchy and passes them to the constructor. The static inflate and bind overloads
 * reach inflateInternal or the component-based bind with R.layout.activity_leader_board, using the
 * default data binding component unless one is given. The model is read back through getViewModel
 * and changes only through the abstract setViewModel.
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

/**
 * Binding of the leader board: the ranking list with the adapter of the view model, the own row of
 * the user, and back, settings, play and share buttons that call the view model.
 */
public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.FrameLayout fieldBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldContent;

  /**
   * ActivityLeaderBoardBindingImpl passes bindings[0] here, so this field is the layout root
   * itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myData;

  @NonNull
  public final android.widget.TextView playGame;

  /**
   * Its adapter is not set here; the implementation takes it from the view model when binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankList;

  @NonNull
  public final android.widget.ImageView settings;

  @NonNull
  public final android.widget.TextView shareToFriends;

  /**
   * Null until setViewModel stores a model; the implementation's click handlers skip their call
   * while it is null.
   */
  @Bindable
  protected lib.wordbit.games.LeaderBoardViewModel mViewModel;

  protected ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.FrameLayout fieldBanner,
      androidx.constraintlayout.widget.ConstraintLayout fieldContent,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      androidx.constraintlayout.widget.ConstraintLayout myData,
      android.widget.TextView playGame,
      androidx.recyclerview.widget.RecyclerView rankList,
      android.widget.ImageView settings,
      android.widget.TextView shareToFriends) {
    // The base class takes only the root and the number of observed fields, which the
    // implementation passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fieldBanner = fieldBanner;
    this.fieldContent = fieldContent;
    this.fieldRoot = fieldRoot;
    this.myData = myData;
    this.playGame = playGame;
    this.rankList = rankList;
    this.settings = settings;
    this.shareToFriends = shareToFriends;
  }

  public abstract void setViewModel(@Nullable lib.wordbit.games.LeaderBoardViewModel viewModel);

  @Nullable
  public lib.wordbit.games.LeaderBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, null, false, component);
  }

  public static ActivityLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the component yields this binding type for the leader board layout id.
    return (ActivityLeaderBoardBinding)bind(component, view, R.layout.activity_leader_board);
  }
}
