/*
 * Abstract data binding for fragment_waddle_reset_dialog, exposing a cancel TextView and a reset
 * EmbossButtonTextView plus a bindable WaddleResetViewModel. The inflate and bind overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
 * Binding of the Waddle reset dialog: cancel, and reset of the selected word category through the
 * view model.
 */
public abstract class FragmentWaddleResetDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView reset;

  @Bindable
  protected lib.wordbit.games.waddle.WaddleResetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding may watch for this
   * binding.
   */
  protected FragmentWaddleResetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.reset = reset;
  }

  /**
   * Abstract here; the concrete binding stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.waddle.WaddleResetViewModel viewModel);

  @Nullable
  public lib.wordbit.games.waddle.WaddleResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaddleResetDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_reset_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaddleResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaddleResetDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_reset_dialog, null, false, component);
  }

  public static FragmentWaddleResetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaddleResetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (FragmentWaddleResetDialogBinding)bind(component, view, R.layout.fragment_waddle_reset_dialog);
  }
}
