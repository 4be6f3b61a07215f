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
 * Binding of the view_rect_aps_type_c layout. No code reads its views or sets a variable, so it
 * holds the root view only.
 */
public abstract class ViewRectApsTypeCBinding extends ViewDataBinding {
  protected ViewRectApsTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRectApsTypeCBinding>inflateInternal(inflater, R.layout.view_rect_aps_type_c, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRectApsTypeCBinding>inflateInternal(inflater, R.layout.view_rect_aps_type_c, null, false, component);
  }

  public static ViewRectApsTypeCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRectApsTypeCBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRectApsTypeCBinding)bind(component, view, R.layout.view_rect_aps_type_c);
  }
}
