/*
 * Abstract data binding for fragment_waddle_select_word_level_dialog, holding its close TextView
 * and the RecyclerView of levels. It declares no bindable variable, and its only factory is a
 * three-argument inflate using the default binding component.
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
 * Binding of the Waddle word-level dialog: the level list and the close button.
 */
public abstract class FragmentWaddleSelectWordLevelDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView levelList;

  protected FragmentWaddleSelectWordLevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView close, androidx.recyclerview.widget.RecyclerView levelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.levelList = levelList;
  }

  @NonNull
  public static FragmentWaddleSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout's id, so the
    // returned object is a binding for that layout cast to this type.
    return ViewDataBinding.<FragmentWaddleSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_select_word_level_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
