/*
 * Gives typed access to one row of layout_unit_dialog_list_item: its radio button, title text and
 * divider view. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id. The shorter overloads add DataBindingUtil's default component, and the one-argument form
 * also passes a null parent and does not attach. bind wraps a view already inflated from this
 * layout through the library, and the concrete subclass passes the three found views to the
 * protected constructor.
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
 * Binding of one row of a list picker dialog: radio button, title and divider.
 */
public abstract class LayoutUnitDialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton radioBtn;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.view.View underline;

  protected LayoutUnitDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton radioBtn,
      android.widget.TextView txtTitle,
      android.view.View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.txtTitle = txtTitle;
    this.underline = underline;
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, null, false, component);
  }

  public static LayoutUnitDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnitDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_unit_dialog_list_item for this cast to hold.
    return (LayoutUnitDialogListItemBinding)bind(component, view, R.layout.layout_unit_dialog_list_item);
  }
}
