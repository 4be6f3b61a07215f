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
 * Binding of the extra permission guide: the overlay guide with the app icon and comment, the
 * permission pictures, titles and the close buttons.
 */
public abstract class ActivityExtraPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPermissionClose;

  @NonNull
  public final android.widget.LinearLayout fieldNotification;

  @NonNull
  public final android.widget.LinearLayout fieldOverlayGuide;

  @NonNull
  public final android.widget.LinearLayout fieldOverlayTop;

  @NonNull
  public final android.widget.ImageView imgAppIcon;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ImageView imgPermission;

  @NonNull
  public final android.widget.ImageView imgPermission2;

  @NonNull
  public final android.widget.TextView textGuideComment;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtTitle2;

  protected ActivityExtraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPermissionClose,
      android.widget.LinearLayout fieldNotification,
      android.widget.LinearLayout fieldOverlayGuide,
      android.widget.LinearLayout fieldOverlayTop,
      android.widget.ImageView imgAppIcon,
      android.widget.ImageView imgClose,
      android.widget.ImageView imgPermission,
      android.widget.ImageView imgPermission2,
      android.widget.TextView textGuideComment,
      android.widget.TextView txtTitle,
      android.widget.TextView txtTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionClose = btnPermissionClose;
    this.fieldNotification = fieldNotification;
    this.fieldOverlayGuide = fieldOverlayGuide;
    this.fieldOverlayTop = fieldOverlayTop;
    this.imgAppIcon = imgAppIcon;
    this.imgClose = imgClose;
    this.imgPermission = imgPermission;
    this.imgPermission2 = imgPermission2;
    this.textGuideComment = textGuideComment;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, null, false, component);
  }

  public static ActivityExtraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtraPermissionBinding)bind(component, view, R.layout.activity_extra_permission);
  }
}
