/*
 * Abstract data binding for fragment_waddle_tutorial_dialog, holding a single close TextView and a
 * bindable WaddleTutorialViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and setViewModel
 * is left abstract for the concrete binding.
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
 * Binding of the Waddle tutorial dialog, closed through the view model.
 */
public abstract class FragmentWaddleTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  /**
   * Read by the concrete binding's close handler at click time; getViewModel returns it, or null
   * when none is held.
   */
  @Bindable
  protected lib.wordbit.games.waddle.WaddleTutorialViewModel mViewModel;

  protected FragmentWaddleTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView close) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setViewModel(@Nullable lib.wordbit.games.waddle.WaddleTutorialViewModel viewModel);

  @Nullable
  public lib.wordbit.games.waddle.WaddleTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaddleTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_tutorial_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaddleTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaddleTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_tutorial_dialog, null, false, component);
  }

  public static FragmentWaddleTutorialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaddleTutorialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentWaddleTutorialDialogBinding)bind(component, view, R.layout.fragment_waddle_tutorial_dialog);
  }
}
