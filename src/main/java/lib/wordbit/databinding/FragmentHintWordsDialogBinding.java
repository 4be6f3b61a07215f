/*
 * Holds the hint words dialog's confirm text view, its word list and a bindable view model, and
 * offers the usual ways to build the binding. The two short inflate overloads and bind(View) pass
 * the default binding component to the deprecated overloads that take a component. Those overloads
 * either inflate fragment_hint_words_dialog or bind an existing view of it. getViewModel returns
 * whatever the subclass last stored in mViewModel.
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
 * Binding of the hint words dialog: the list of words found in the game, with the adapter of the
 * view model, and a confirm button.
 */
public abstract class FragmentHintWordsDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wordList;

  @Bindable
  protected lib.wordbit.games.HintWordsViewModel mViewModel;

  /**
   * A subclass passes the two views in this order, confirm before wordList.
   */
  protected FragmentHintWordsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirm,
      androidx.recyclerview.widget.RecyclerView wordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.wordList = wordList;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.HintWordsViewModel viewModel);

  @Nullable
  public lib.wordbit.games.HintWordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated with a null root and is not attached, as in the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintWordsDialogBinding>inflateInternal(inflater, R.layout.fragment_hint_words_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHintWordsDialogBinding>inflateInternal(inflater, R.layout.fragment_hint_words_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_hint_words_dialog layout; the result is cast
   * to this type.
   */
  public static FragmentHintWordsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintWordsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHintWordsDialogBinding)bind(component, view, R.layout.fragment_hint_words_dialog);
  }
}
