package lib.wordbit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the continuous_use_popup layout. No code reads its views, sets a variable or inflates
 * it by this class, so it holds the root view only.
 */
public abstract class ContinuousUsePopupBinding extends ViewDataBinding {
  protected ContinuousUsePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
