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
 * Binding of one image card of the gallery.
 */
public abstract class LibCoreCardImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemImage;

  protected LibCoreCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, null, false, component);
  }

  public static LibCoreCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCoreCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibCoreCardImageBinding)bind(component, view, R.layout.lib_core_card_image);
  }
}
