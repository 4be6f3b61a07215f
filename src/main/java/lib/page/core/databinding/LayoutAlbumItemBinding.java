/*
 * Abstract data-binding type for an album item layout. It holds a CardView, a selection ImageView
 * and a name TextView, plus two bindable variables, a GalleryViewModel and an AlbumItem. Callers
 * get an instance through the inflate or bind factories, which all end in the library's
 * inflateInternal or bind with layout_album_item's id, using the default binding component unless
 * one is passed. setVm and setData are left to a concrete subclass.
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

public abstract class LayoutAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView itemSelect;

  @NonNull
  public final android.widget.TextView textName;

  /**
   * Protected so a subclass setter can assign it; it stays null until assigned, and getVm returns
   * it as is.
   */
  @Bindable
  protected lib.page.core.gallery.GalleryViewModel mVm;

  @Bindable
  protected lib.page.core.AlbumItem mData;

  protected LayoutAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      android.widget.ImageView itemSelect,
      android.widget.TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemSelect = itemSelect;
    this.textName = textName;
  }

  public abstract void setVm(@Nullable lib.page.core.gallery.GalleryViewModel vm);

  public abstract void setData(@Nullable lib.page.core.AlbumItem data);

  @Nullable
  public lib.page.core.gallery.GalleryViewModel getVm() {
    return mVm;
  }

  @Nullable
  public lib.page.core.AlbumItem getData() {
    return mData;
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are generated for
    // the root.
    return ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, null, false, component);
  }

  public static LayoutAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_album_item, because the library picks the
    // binding class by that layout id.
    return (LayoutAlbumItemBinding)bind(component, view, R.layout.layout_album_item);
  }
}
