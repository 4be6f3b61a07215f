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
 * Binding of the layout_learnlevel_buttons layout. No code reads its views or sets a variable, so
 * it holds the root view only.
 */
public abstract class LayoutLearnlevelButtonsBinding extends ViewDataBinding {
  protected LayoutLearnlevelButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLearnlevelButtonsBinding>inflateInternal(inflater, R.layout.layout_learnlevel_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLearnlevelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLearnlevelButtonsBinding>inflateInternal(inflater, R.layout.layout_learnlevel_buttons, null, false, component);
  }

  public static LayoutLearnlevelButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLearnlevelButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLearnlevelButtonsBinding)bind(component, view, R.layout.layout_learnlevel_buttons);
  }
}
