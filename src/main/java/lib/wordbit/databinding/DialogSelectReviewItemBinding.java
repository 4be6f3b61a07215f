/*
 * Typed handles and factory methods for the dialog_select_review_item layout. The inflate
 * overloads hand the layout id to the data binding runtime, which builds the concrete binding and
 * passes the icon, line and text views to the protected constructor; bind wraps a view already
 * inflated from that layout. The root is not exposed as a field.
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
 * Binding of one row of the delivery picker: icon, name and divider.
 */
public abstract class DialogSelectReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemIconField;

  /**
   * Typed only as View, so it offers only View members without a cast.
   */
  @NonNull
  public final android.view.View itemLine;

  @NonNull
  public final android.widget.TextView itemTextField;

  /**
   * The parameter order must match the argument order in DialogSelectReviewItemBindingImpl, where
   * icon, line and text come from slots 1, 2 and 3.
   */
  protected DialogSelectReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemIconField,
      android.view.View itemLine,
      android.widget.TextView itemTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconField = itemIconField;
    this.itemLine = itemLine;
    this.itemTextField = itemTextField;
  }

  /**
   * To add a row to a parent, pass it as root with attachToRoot true, or pass false and add the
   * returned root yourself; delegates with the default component.
   */
  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete binding for R.layout.dialog_select_review_item.
    return ViewDataBinding.<DialogSelectReviewItemBinding>inflateInternal(inflater, R.layout.dialog_select_review_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectReviewItemBinding>inflateInternal(inflater, R.layout.dialog_select_review_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogSelectReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectReviewItemBinding)bind(component, view, R.layout.dialog_select_review_item);
  }
}
