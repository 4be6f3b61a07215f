package lib.page.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the view_full_admob_type_b layout. No code reads its views, sets a variable or
 * inflates it by this class, so it holds the root view only.
 */
public abstract class ViewFullAdmobTypeBBinding extends ViewDataBinding {
  protected ViewFullAdmobTypeBBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
