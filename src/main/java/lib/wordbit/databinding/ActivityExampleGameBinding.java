package lib.wordbit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the example game screen (default and right-to-left variants). No code reads its views
 * or sets a variable, so it holds the root view only.
 */
public abstract class ActivityExampleGameBinding extends ViewDataBinding {
  protected ActivityExampleGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
