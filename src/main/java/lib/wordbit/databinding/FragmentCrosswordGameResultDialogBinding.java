/*
 * Holds typed references to the seven views with ids in the result dialog layout and to the view
 * model the layout binds, and offers every way to create a binding for that layout. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_crossword_game_result_dialog. Both bind
 * overloads cast what the library's bind returns for an existing view of that layout. The subclass
 * fills the view fields through the constructor and implements setViewModel, which writes
 * mViewModel and requests a rebind; getViewModel only reads that field back.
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
 * Binding of the time-attack result dialog: share, hint words and leader board entries and the home
 * and retry buttons; the fragment sets their actions. The Impl shows the view model's result through
 * the gameResult* adapters of GameBindingAdapters.
 */
public abstract class FragmentCrosswordGameResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final lib.wordbit.games.SolidButton goToHome;

  @NonNull
  public final android.widget.ImageView leaderBtn;

  @NonNull
  public final lib.wordbit.games.SolidButton retry;

  @NonNull
  public final android.widget.ImageView shareBtn;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView textView9;

  @Bindable
  protected lib.wordbit.games.CrosswordGameResultViewModel mViewModel;

  /**
   * The view arguments come in the order of slots 1 to 7 in the subclass's mapping array, and each
   * field is assigned once here.
   */
  protected FragmentCrosswordGameResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.wordbit.games.SolidButton goToHome,
      android.widget.ImageView leaderBtn,
      lib.wordbit.games.SolidButton retry,
      android.widget.ImageView shareBtn,
      android.widget.TextView textView10,
      android.widget.TextView textView8,
      android.widget.TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToHome = goToHome;
    this.leaderBtn = leaderBtn;
    this.retry = retry;
    this.shareBtn = shareBtn;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is accepted, and the
   * adapters then get a null state.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.CrosswordGameResultViewModel viewModel);

  @Nullable
  public lib.wordbit.games.CrosswordGameResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a null root with attachToRoot false gives a detached
    // view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrosswordGameResultDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_result_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCrosswordGameResultDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_result_dialog, null, false, component);
  }

  public static FragmentCrosswordGameResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrosswordGameResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of this layout, since bind picks the
    // implementation by the layout id.
    return (FragmentCrosswordGameResultDialogBinding)bind(component, view, R.layout.fragment_crossword_game_result_dialog);
  }
}
