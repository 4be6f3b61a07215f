/*
 * Holds the camera icon view of a gallery cell and provides static entry points that inflate or
 * bind item_gallery_image_camera. The overloads without a component argument pass
 * DataBindingUtil's default component. Every path ends in inflateInternal or the base bind, which
 * build the concrete subclass.
 */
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
 * Binding of the camera cell of the background gallery: the camera icon the adapter listens to.
 */
public abstract class ItemGalleryImageCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemIcon;

  /**
   * The subclass passes the icon from slot 1 of its mapped array, with a local field count of 0
   * because nothing is observed.
   */
  protected ItemGalleryImageCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
  }

  @NonNull
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller decides where the view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, so root must then be non-null.
    return ViewDataBinding.<ItemGalleryImageCameraBinding>inflateInternal(inflater, R.layout.item_gallery_image_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageCameraBinding>inflateInternal(inflater, R.layout.item_gallery_image_camera, null, false, component);
  }

  public static ItemGalleryImageCameraBinding bind(@NonNull View view) {
    // The view must already be the root of item_gallery_image_camera, since the layout id selects
    // the binding built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryImageCameraBinding)bind(component, view, R.layout.item_gallery_image_camera);
  }
}
