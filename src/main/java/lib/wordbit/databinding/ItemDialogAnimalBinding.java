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
 * Binding of the animal row of a dialog (default and right-to-left variants). No code reads its
 * views, so it holds the root view only.
 */
public abstract class ItemDialogAnimalBinding extends ViewDataBinding {
  protected ItemDialogAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, null, false, component);
  }

  public static ItemDialogAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogAnimalBinding)bind(component, view, R.layout.item_dialog_animal);
  }
}
