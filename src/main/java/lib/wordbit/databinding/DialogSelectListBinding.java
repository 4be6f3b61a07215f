/*
 * Typed handles and factory methods for the dialog_select_list layout. The inflate overloads hand
 * the layout id to the data binding runtime, which builds the concrete binding and passes the five
 * located views to the protected constructor; bind wraps a tree already inflated from that layout.
 * The root is not exposed as a field.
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
 * Binding of a list picker dialog: title, a container the caller fills with rows, a loading
 * indicator and close.
 */
public abstract class DialogSelectListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.LinearLayout containerSelection;

  @NonNull
  public final android.widget.LinearLayout layoutTitle;

  @NonNull
  public final android.widget.ProgressBar loadingProgressBar;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * The parameters are positional and must match the argument order in
   * DialogSelectListBindingImpl; _localFieldCount goes to ViewDataBinding, and the concrete class
   * passes 0.
   */
  protected DialogSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClose,
      android.widget.LinearLayout containerSelection,
      android.widget.LinearLayout layoutTitle,
      android.widget.ProgressBar loadingProgressBar,
      android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.layoutTitle = layoutTitle;
    this.loadingProgressBar = loadingProgressBar;
    this.textTitle = textTitle;
  }

  /**
   * Delegates with the default component to the overload that does the inflation.
   */
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach; the caller places the root itself.
   */
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime chooses the concrete binding for R.layout.dialog_select_list.
    return ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, R.layout.dialog_select_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, R.layout.dialog_select_list, null, false, component);
  }

  /**
   * For an existing tree inflated from dialog_select_list, using the default component.
   */
  public static DialogSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectListBinding)bind(component, view, R.layout.dialog_select_list);
  }
}
