package lib.page.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_bg_spinner layout. No code reads its views, sets a variable or inflates it by
 * this class, so it holds the root view only.
 */
public abstract class ItemBgSpinnerBinding extends ViewDataBinding {
  protected ItemBgSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
