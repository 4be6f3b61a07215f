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
 * Binding of the camera card of the gallery: a camera preview and the camera icon.
 */
public abstract class CardSpecialBinding extends ViewDataBinding {
  @NonNull
  public final androidx.camera.view.PreviewView cameraPreview;

  @NonNull
  public final android.widget.ImageView itemIcon;

  protected CardSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.camera.view.PreviewView cameraPreview,
      android.widget.ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.itemIcon = itemIcon;
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, null, false, component);
  }

  public static CardSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardSpecialBinding)bind(component, view, R.layout.card_special);
  }
}
