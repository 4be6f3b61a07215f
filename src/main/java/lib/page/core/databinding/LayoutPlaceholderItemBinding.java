package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding of the layout_placeholder_item layout. No code reads its views or sets a variable, so it
 * holds the root view only.
 */
public abstract class LayoutPlaceholderItemBinding extends ViewDataBinding {
  protected LayoutPlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaceholderItemBinding>inflateInternal(inflater, R.layout.layout_placeholder_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaceholderItemBinding>inflateInternal(inflater, R.layout.layout_placeholder_item, null, false, component);
  }

  public static LayoutPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaceholderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPlaceholderItemBinding)bind(component, view, R.layout.layout_placeholder_item);
  }
}
