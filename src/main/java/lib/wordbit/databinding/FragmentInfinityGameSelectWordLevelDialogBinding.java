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
 * Binding of the fragment_infinity_game_select_word_level_dialog layout. No code reads its views or
 * sets a variable, so it holds the root view only.
 */
public abstract class FragmentInfinityGameSelectWordLevelDialogBinding extends ViewDataBinding {
  protected FragmentInfinityGameSelectWordLevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGameSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_select_word_level_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfinityGameSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_select_word_level_dialog, null, false, component);
  }

  public static FragmentInfinityGameSelectWordLevelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfinityGameSelectWordLevelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfinityGameSelectWordLevelDialogBinding)bind(component, view, R.layout.fragment_infinity_game_select_word_level_dialog);
  }
}
