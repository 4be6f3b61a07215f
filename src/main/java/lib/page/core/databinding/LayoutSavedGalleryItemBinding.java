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
 * Binding of the layout_saved_gallery_item layout. No code reads its views or sets a variable, so
 * it holds the root view only.
 */
public abstract class LayoutSavedGalleryItemBinding extends ViewDataBinding {
  protected LayoutSavedGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSavedGalleryItemBinding>inflateInternal(inflater, R.layout.layout_saved_gallery_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSavedGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSavedGalleryItemBinding>inflateInternal(inflater, R.layout.layout_saved_gallery_item, null, false, component);
  }

  public static LayoutSavedGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSavedGalleryItemBinding)bind(component, view, R.layout.layout_saved_gallery_item);
  }
}
