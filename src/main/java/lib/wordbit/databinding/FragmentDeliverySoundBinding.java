package lib.wordbit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_delivery_sound layout. No code reads its views, sets a variable or
 * inflates it by this class, so it holds the root view only.
 */
public abstract class FragmentDeliverySoundBinding extends ViewDataBinding {
  protected FragmentDeliverySoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
