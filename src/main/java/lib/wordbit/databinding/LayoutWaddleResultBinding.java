package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding of the layout_waddle_result layout: the root view only; the waddle screen binds it where it
 * includes it.
 */
public abstract class LayoutWaddleResultBinding extends ViewDataBinding {
  protected LayoutWaddleResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWaddleResultBinding bind(@NonNull View view) {
    return (LayoutWaddleResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_waddle_result);
  }
}
