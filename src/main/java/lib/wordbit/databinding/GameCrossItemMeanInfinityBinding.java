/*
 * Keeps typed references to the meaning TextView and the refresh ImageView, and offers static
 * entry points that inflate or bind the game_cross_item_mean_infinity layout. Every overload ends
 * in inflateInternal or the base bind, which build the concrete subclass. The overloads without a
 * component argument pass the default component from DataBindingUtil.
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
 * Binding of one meaning row of the infinite word search: the meaning text and its refresh mark.
 */
public abstract class GameCrossItemMeanInfinityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView refreshImage;

  @NonNull
  public final android.widget.TextView textViewMean;

  /**
   * The subclass calls this with views taken from its mapped array, and it passes a local field
   * count of 0 because nothing here is observed.
   */
  protected GameCrossItemMeanInfinityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView refreshImage,
      android.widget.TextView textViewMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshImage = refreshImage;
    this.textViewMean = textViewMean;
  }

  @NonNull
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<GameCrossItemMeanInfinityBinding>inflateInternal(inflater, R.layout.game_cross_item_mean_infinity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameCrossItemMeanInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so no parent layout params are applied.
    return ViewDataBinding.<GameCrossItemMeanInfinityBinding>inflateInternal(inflater, R.layout.game_cross_item_mean_infinity, null, false, component);
  }

  public static GameCrossItemMeanInfinityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of this layout, since the layout
    // id decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCrossItemMeanInfinityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameCrossItemMeanInfinityBinding)bind(component, view, R.layout.game_cross_item_mean_infinity);
  }
}
