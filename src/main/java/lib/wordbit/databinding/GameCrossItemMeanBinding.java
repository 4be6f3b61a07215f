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
 * Binding of the game_cross_item_mean layout. No code reads its views or sets a variable, so it
 * holds the root view only.
 */
public abstract class GameCrossItemMeanBinding extends ViewDataBinding {
  protected GameCrossItemMeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameCrossItemMeanBinding>inflateInternal(inflater, R.layout.game_cross_item_mean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameCrossItemMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameCrossItemMeanBinding>inflateInternal(inflater, R.layout.game_cross_item_mean, null, false, component);
  }

  public static GameCrossItemMeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCrossItemMeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameCrossItemMeanBinding)bind(component, view, R.layout.game_cross_item_mean);
  }
}
