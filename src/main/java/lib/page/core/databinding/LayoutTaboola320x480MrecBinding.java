package lib.page.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_taboola_320x480_mrec layout. No code reads its views, sets a variable or
 * inflates it by this class, so it holds the root view only.
 */
public abstract class LayoutTaboola320x480MrecBinding extends ViewDataBinding {
  protected LayoutTaboola320x480MrecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
