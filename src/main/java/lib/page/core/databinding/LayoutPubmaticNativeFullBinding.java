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
 * Binding of the layout_pubmatic_native_full layout. No code reads its views or sets a variable, so
 * it holds the root view only.
 */
public abstract class LayoutPubmaticNativeFullBinding extends ViewDataBinding {
  protected LayoutPubmaticNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, null, false, component);
  }

  public static LayoutPubmaticNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubmaticNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPubmaticNativeFullBinding)bind(component, view, R.layout.layout_pubmatic_native_full);
  }
}
