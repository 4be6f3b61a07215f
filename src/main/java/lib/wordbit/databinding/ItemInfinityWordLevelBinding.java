/*
 * Holds typed references to the views of one item_infinity_word_level row and provides static
 * entry points that inflate or bind that layout. It declares no variables, so callers fill the row
 * through these fields rather than through binding expressions. Every inflate and bind overload
 * ends in inflateInternal or the base bind, which build the concrete subclass; overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ItemInfinityWordLevelBinding extends ViewDataBinding {
  /**
   * container is a ConstraintLayout and status a LinearLayout; the remaining five fields are
   * TextViews.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView duration;

  @NonNull
  public final android.widget.TextView levelState;

  @NonNull
  public final android.widget.TextView mostStudied;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView recentlyStudied;

  @NonNull
  public final android.widget.LinearLayout status;

  /**
   * The subclass passes the views in this parameter order, taken from its mapped array; swapping
   * two views of the same type would compile but bind the wrong views.
   */
  protected ItemInfinityWordLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView duration,
      android.widget.TextView levelState,
      android.widget.TextView mostStudied,
      android.widget.TextView name,
      android.widget.TextView recentlyStudied,
      android.widget.LinearLayout status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.duration = duration;
    this.levelState = levelState;
    this.mostStudied = mostStudied;
    this.name = name;
    this.recentlyStudied = recentlyStudied;
    this.status = status;
  }

  @NonNull
  public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no parent layout params apply until the caller adds
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root, which must then be non-null.
    return ViewDataBinding.<ItemInfinityWordLevelBinding>inflateInternal(inflater, R.layout.item_infinity_word_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInfinityWordLevelBinding>inflateInternal(inflater, R.layout.item_infinity_word_level, null, false, component);
  }

  public static ItemInfinityWordLevelBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it must be this layout's root, because the layout id
    // picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfinityWordLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInfinityWordLevelBinding)bind(component, view, R.layout.item_infinity_word_level);
  }
}
