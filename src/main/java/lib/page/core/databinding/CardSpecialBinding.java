/*
 * Abstract binding of the card_special layout, holding its camera preview and icon views. Every
 * inflate and bind overload ends in a library call keyed to R.layout.card_special, and the
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it. The concrete subclass supplies the two views through the protected
 * constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding of the `card_special` data-binding layout (camera tile of a gallery grid). It declares no variables:
 * the views are reached by id only.
 */
public abstract class CardSpecialBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView itemIcon;

  protected CardSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview,
      ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.itemIcon = itemIcon;
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, root, attachToRoot, component);
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller gets a detached root.
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, null, false, component);
  }

  public static CardSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds an already inflated view as card_special, and the result is cast to this
    // type.
    return (CardSpecialBinding)bind(component, view, R.layout.card_special);
  }
}
