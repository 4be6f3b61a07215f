/*
 * Abstract data-binding class of the activity_extra_permission layout. It holds the layout's
 * eleven views as fields filled by its constructor. Its static inflate and bind methods hand the
 * layout id to ViewDataBinding, whose concrete subclass finds the views. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding of the `activity_extra_permission` data-binding layout (ExtraPermissionActivity). It declares no variables:
 * the views are reached by id only.
 */
public abstract class ActivityExtraPermissionBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor, so a binding's views never change
   * after it is made.
   */
  @NonNull
  public final TextView btnPermissionClose;

  @NonNull
  public final TextView fieldNotification;

  @NonNull
  public final LinearLayout fieldOverlayGuide;

  @NonNull
  public final LinearLayout fieldOverlayTop;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ImageView imgPermission2;

  @NonNull
  public final TextView textGuideComment;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * The views arrive in the order of the layout's slots 1 to 11, and each is stored by position,
   * so a subclass must pass them in exactly this order.
   */
  protected ActivityExtraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPermissionClose,
      TextView fieldNotification,
      LinearLayout fieldOverlayGuide,
      LinearLayout fieldOverlayTop,
      ImageView imgAppIcon,
      ImageView imgClose,
      ImageView imgPermission,
      ImageView imgPermission2,
      TextView textGuideComment,
      TextView txtTitle,
      TextView txtTitle2) {
    // _localFieldCount is the number of observable fields the binding tracks.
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

  @Deprecated
  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, null, false, component);
  }

  public static ActivityExtraPermissionBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtraPermissionBinding)bind(component, view, R.layout.activity_extra_permission);
  }
}
