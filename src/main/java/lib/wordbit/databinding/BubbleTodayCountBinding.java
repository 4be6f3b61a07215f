/*
 * Holds the fieldMyMemo view of the bubble_today_count layout and provides the inflate and bind
 * factories for that layout. The short overloads add DataBindingUtil's default component, and
 * every path reaches inflateInternal or bind with R.layout.bubble_today_count.
 * BubbleTodayCountBindingImpl supplies the view through the protected constructor.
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
 * Binding of the "today" bubble of the delivery screens; code shows and hides its memo part.
 */
public abstract class BubbleTodayCountBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the concrete binding fills it from the view whose id is
   * field_my_memo.
   */
  @NonNull
  public final android.widget.LinearLayout fieldMyMemo;

  protected BubbleTodayCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout fieldMyMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldMyMemo = fieldMyMemo;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, null, false, component);
  }

  /**
   * Wraps an existing view from bubble_today_count instead of inflating a new one.
   */
  public static BubbleTodayCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTodayCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bubble_today_count.
    return (BubbleTodayCountBinding)bind(component, view, R.layout.bubble_today_count);
  }
}
