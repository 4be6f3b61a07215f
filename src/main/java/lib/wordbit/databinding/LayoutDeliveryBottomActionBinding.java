/*
 * Declares the view fields of the delivery bottom action layout and the static ways to get a
 * binding: inflate from a LayoutInflater or bind an existing view. Each public overload ends in
 * one of the two deprecated forms, which hand the layout id to inflateInternal or bind and let the
 * data binding library pick the concrete subclass. The protected constructor only stores views a
 * subclass has already found.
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
 * Binding of the bottom action bar of the delivery screens: done and next buttons, the game button
 * with its pulse and tooltip, and the slider thumb that closes the screen.
 */
public abstract class LayoutDeliveryBottomActionBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView btnPlayGame;

  @NonNull
  public final android.view.View pulse;

  @NonNull
  public final android.widget.ImageView sliderThumb;

  @NonNull
  public final android.widget.LinearLayout tooltip;

  @NonNull
  public final android.widget.TextView txtBtnDone;

  @NonNull
  public final android.widget.TextView txtBtnNext;

  /**
   * Called by the subclass with the views it mapped from the layout; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected LayoutDeliveryBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView btnPlayGame,
      android.view.View pulse,
      android.widget.ImageView sliderThumb,
      android.widget.LinearLayout tooltip,
      android.widget.TextView txtBtnDone,
      android.widget.TextView txtBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayGame = btnPlayGame;
    this.pulse = pulse;
    this.sliderThumb = sliderThumb;
    this.tooltip = tooltip;
    this.txtBtnDone = txtBtnDone;
    this.txtBtnNext = txtBtnNext;
  }

  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view even when attachToRoot is false.
    return ViewDataBinding.<LayoutDeliveryBottomActionBinding>inflateInternal(inflater, R.layout.layout_delivery_bottom_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDeliveryBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryBottomActionBinding>inflateInternal(inflater, R.layout.layout_delivery_bottom_action, null, false, component);
  }

  public static LayoutDeliveryBottomActionBinding bind(@NonNull View view) {
    // The view must be a root inflated from this layout, since binding goes by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the common binding type.
    return (LayoutDeliveryBottomActionBinding)bind(component, view, R.layout.layout_delivery_bottom_action);
  }
}
