/*
 * Abstract data-binding type for a camera item layout, holding a CameraX PreviewView and an icon
 * ImageView along with two bindable variables, a GalleryViewModel and a String. Its static inflate
 * and bind overloads all route to the library with layout_camera_item's id, supplying the default
 * binding component when none is given. The concrete subclass implements setVm and setData.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class LayoutCameraItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.camera.view.PreviewView cameraPreview;

  @NonNull
  public final android.widget.ImageView itemIcon;

  @Bindable
  protected lib.page.core.gallery.GalleryViewModel mVm;

  /**
   * Nullable; getData returns null until something assigns this field.
   */
  @Bindable
  protected java.lang.String mData;

  protected LayoutCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.camera.view.PreviewView cameraPreview,
      android.widget.ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.itemIcon = itemIcon;
  }

  public abstract void setVm(@Nullable lib.page.core.gallery.GalleryViewModel vm);

  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public lib.page.core.gallery.GalleryViewModel getVm() {
    return mVm;
  }

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed to this class;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<LayoutCameraItemBinding>inflateInternal(inflater, R.layout.layout_camera_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraItemBinding>inflateInternal(inflater, R.layout.layout_camera_item, null, false, component);
  }

  public static LayoutCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_camera_item, since the library chooses the
    // binding by that id before this cast.
    return (LayoutCameraItemBinding)bind(component, view, R.layout.layout_camera_item);
  }
}
