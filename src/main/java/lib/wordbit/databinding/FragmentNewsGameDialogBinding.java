/*
 * Declares the data-binding base for the game news popup built from fragment_news_game_dialog,
 * holding its two views closeBtn and goEvent. The static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The short overloads
 * first fetch DataBindingUtil.getDefaultComponent and pass it along.
 * FragmentNewsGameDialogBindingImpl fills the fields through the protected constructor.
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
 * Binding of the game news popup: the event button and close.
 */
public abstract class FragmentNewsGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView goEvent;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to track observed fields. The Impl
   * passes 0.
   */
  protected FragmentNewsGameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeBtn,
      android.widget.TextView goEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.goEvent = goEvent;
  }

  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflate(inflater, null, false) with the default component, through the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsGameDialogBinding>inflateInternal(inflater, R.layout.fragment_news_game_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the popup view is inflated unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentNewsGameDialogBinding>inflateInternal(inflater, R.layout.fragment_news_game_dialog, null, false, component);
  }

  public static FragmentNewsGameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsGameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The result comes back
    // typed as ViewDataBinding and is narrowed here.
    return (FragmentNewsGameDialogBinding)bind(component, view, R.layout.fragment_news_game_dialog);
  }
}
