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
 * Binding of the location permission bottom sheet: its allow button.
 */
public abstract class DialogLocationBottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOk;

  protected DialogLocationBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogLocationBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_bottom_sheet_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLocationBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLocationBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_bottom_sheet_permission, null, false, component);
  }

  public static DialogLocationBottomSheetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLocationBottomSheetPermissionBinding)bind(component, view, R.layout.dialog_location_bottom_sheet_permission);
  }
}
