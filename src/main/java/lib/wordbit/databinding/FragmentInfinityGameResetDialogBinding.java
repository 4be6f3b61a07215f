/*
 * Holds the three text views of the infinity reset dialog and inflates it with the default binding
 * component; it has no view model and no bind method.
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
 * Binding of the infinity reset-level dialog: the level's name, cancel and reset.
 */
public abstract class FragmentInfinityGameResetDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView levelName;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView reset;

  /**
   * A subclass passes levelName, cancel and reset in this order. All three are TextViews, so a
   * mix-up still compiles.
   */
  protected FragmentInfinityGameResetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView levelName,
      android.widget.TextView cancel,
      android.widget.TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelName = levelName;
    this.cancel = cancel;
    this.reset = reset;
  }

  /**
   * Every inflation of this layout through this class goes through here.
   */
  @NonNull
  public static FragmentInfinityGameResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInfinityGameResetDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_reset_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfinityGameResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; routes through the three-argument inflate.
    return inflate(inflater, null, false);
  }
}
