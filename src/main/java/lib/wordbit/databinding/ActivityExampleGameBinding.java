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
 * Binding of the example game screen (default and right-to-left variants). No code reads its views
 * or sets a variable, so it holds the root view only.
 */
public abstract class ActivityExampleGameBinding extends ViewDataBinding {
  protected ActivityExampleGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExampleGameBinding>inflateInternal(inflater, R.layout.activity_example_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExampleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExampleGameBinding>inflateInternal(inflater, R.layout.activity_example_game, null, false, component);
  }

  public static ActivityExampleGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExampleGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExampleGameBinding)bind(component, view, R.layout.activity_example_game);
  }
}
