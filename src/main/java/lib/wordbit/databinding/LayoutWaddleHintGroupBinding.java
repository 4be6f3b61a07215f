/*
 * Abstract data binding for the layout_waddle_hint_group layout. It holds the two hint views and
 * two nullable count variables. Its static inflate and bind methods all pass the layout id to
 * ViewDataBinding, and the concrete subclass LayoutWaddleHintGroupBindingImpl implements the two
 * setters. The counts are kept in the protected fields here, so each getter returns whatever the
 * subclass setter last stored. A caller inflates or binds first and then sets the counts; the
 * badges change only when the pending bindings run.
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
 * Binding of the Waddle hint buttons: the bulb (correct letter) and eraser (random letter) hints
 * with their counts.
 */
public abstract class LayoutWaddleHintGroupBinding extends ViewDataBinding {
  @NonNull
  public final lib.wordbit.games.waddle.WaddleHintView hintBulb;

  @NonNull
  public final lib.wordbit.games.waddle.WaddleHintView hintEraser;

  @Bindable
  protected java.lang.Integer mHintBulbCount;

  @Bindable
  protected java.lang.Integer mHintEraserCount;

  /**
   * The two views arrive in the order the subclass casts them from its bindings array, slot 1 then
   * slot 2, so both sides must change together.
   */
  protected LayoutWaddleHintGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.wordbit.games.waddle.WaddleHintView hintBulb,
      lib.wordbit.games.waddle.WaddleHintView hintEraser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintBulb = hintBulb;
    this.hintEraser = hintEraser;
  }

  public abstract void setHintBulbCount(@Nullable java.lang.Integer hintBulbCount);

  public abstract void setHintEraserCount(@Nullable java.lang.Integer hintEraserCount);

  /**
   * Returns the last value passed to setHintBulbCount, or null before any call; it does not read
   * the badge back from the view.
   */
  @Nullable
  public java.lang.Integer getHintBulbCount() {
    return mHintBulbCount;
  }

  @Nullable
  public java.lang.Integer getHintEraserCount() {
    return mHintEraserCount;
  }

  @NonNull
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, with the same layout id.
    return ViewDataBinding.<LayoutWaddleHintGroupBinding>inflateInternal(inflater, R.layout.layout_waddle_hint_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWaddleHintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWaddleHintGroupBinding>inflateInternal(inflater, R.layout.layout_waddle_hint_group, null, false, component);
  }

  public static LayoutWaddleHintGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaddleHintGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_waddle_hint_group layout.
    return (LayoutWaddleHintGroupBinding)bind(component, view, R.layout.layout_waddle_hint_group);
  }
}
