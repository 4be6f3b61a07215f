package lib.wordbit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the animal row of a dialog (default and right-to-left variants). No code reads its
 * views, so it holds the root view only.
 */
public abstract class ItemDialogAnimalBinding extends ViewDataBinding {
  protected ItemDialogAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
