/*
 * Wraps an item_setting_shortcut row whose only bound view is its root LinearLayout. bind
 * therefore needs no child lookup and fails only on a null or non-LinearLayout view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/**
 * View binding of item_setting_shortcut, the settings row of the home-screen shortcut.
 */
public final class ItemSettingShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSettingShortcutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_shortcut, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingShortcutBinding bind(@NonNull View rootView) {
    // The one required view is the root itself, so a null root is reported by name instead of
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSettingShortcutBinding((LinearLayout) rootView);
  }
}
