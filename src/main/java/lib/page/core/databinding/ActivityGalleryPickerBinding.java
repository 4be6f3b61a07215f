/*
 * Exposes the gallery picker layout's close image, photo list and done text as final fields, set
 * once in the constructor by the concrete subclass from the views the data binding library finds.
 * The inflate methods inflate activity_gallery_picker through the library with its default binding
 * component and return that subclass.
 */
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
 * Binding of the gallery picker: the photos, done and close.
 */
public abstract class ActivityGalleryPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView galleryList;

  @NonNull
  public final android.widget.TextView done;

  protected ActivityGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      androidx.recyclerview.widget.RecyclerView galleryList,
      android.widget.TextView done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.galleryList = galleryList;
    this.done = done;
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds the binding in one step; with attachToRoot
    // true the new view is also added to root.
    return ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and false, the returned view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }
}
