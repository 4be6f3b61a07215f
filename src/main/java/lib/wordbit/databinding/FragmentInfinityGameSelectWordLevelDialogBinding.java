/*
 * Holds the infinity select-level dialog's level list and its OK text view, and inflates the
 * layout with the default binding component; it has no view model.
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
 * Binding of the infinity select-level dialog: the level list and OK.
 */
public abstract class FragmentInfinityGameSelectWordLevelDialogBinding extends ViewDataBinding {
  /**
   * Neither this class nor its subclass sets an adapter or items on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView levelList;

  @NonNull
  public final android.widget.TextView ok;

  /**
   * A subclass passes levelList, then ok.
   */
  protected FragmentInfinityGameSelectWordLevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView levelList,
      android.widget.TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelList = levelList;
    this.ok = ok;
  }

  /**
   * Inflates under root, attaching when attachToRoot is true.
   */
  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInfinityGameSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_select_word_level_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfinityGameSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the three-argument overload.
    return inflate(inflater, null, false);
  }
}
