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
 * Binding of the activity_game_intro layout. No code reads its views or sets a variable, so it
 * holds the root view only.
 */
public abstract class ActivityGameIntroBinding extends ViewDataBinding {
  protected ActivityGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, null, false, component);
  }

  public static ActivityGameIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameIntroBinding)bind(component, view, R.layout.activity_game_intro);
  }
}
