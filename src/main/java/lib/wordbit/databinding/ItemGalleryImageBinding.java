/*
 * Declares the image and selection views of a gallery cell and the bindable Image held in mData,
 * plus static entry points that inflate or bind item_gallery_image. Callers pass the image through
 * setData; the subclass stores it, marks it dirty and schedules a rebind. getData returns whatever
 * was last set, and null before any call.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding of one image cell of the background gallery: the image and its selection mark follow the
 * data variable.
 */
public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemImage;

  @NonNull
  public final android.widget.ImageView itemSelect;

  @Bindable
  protected lib.wordbit.games.infinity.ImageSource.Image mData;

  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemImage,
      android.widget.ImageView itemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemSelect = itemSelect;
  }

  /**
   * Abstract because the subclass owns the dirty flags; null is accepted and empties the cell on
   * the next rebind.
   */
  public abstract void setData(@Nullable lib.wordbit.games.infinity.ImageSource.Image data);

  @Nullable
  public lib.wordbit.games.infinity.ImageSource.Image getData() {
    // Returns the stored reference as it is; the view shows the last value only after a rebind has
    // run.
    return mData;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; attachToRoot true requires a non-null root.
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, null, false, component);
  }

  public static ItemGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_gallery_image, because the layout id decides which binding
    // is built.
    return (ItemGalleryImageBinding)bind(component, view, R.layout.item_gallery_image);
  }
}
