package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding of the layout_waddle_level_result layout: the root view only; the waddle screen binds it where it
 * includes it.
 */
public abstract class LayoutWaddleLevelResultBinding extends ViewDataBinding {
  protected LayoutWaddleLevelResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWaddleLevelResultBinding bind(@NonNull View view) {
    return (LayoutWaddleLevelResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_waddle_level_result);
  }
}
