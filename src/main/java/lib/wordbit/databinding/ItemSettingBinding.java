/*
 * Builds a settings-row binding by inflating item_setting and then finding its three required
 * children by id. inflate never lets the inflater attach the view; it adds the view to the parent
 * itself before calling bind. Both paths therefore end in the same id lookup and the same failure
 * on a missing view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding of item_setting, one row of the settings: title, value line and on/off switch.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView value;

  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull SwitchCompat toggle, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.toggle = toggle;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed so the root's layout attributes resolve against it. When
    // attachToParent is true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break leaves it on the first missing view. If the switch is
    // absent, for example, the message carries the resource name of R.id.toggle.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) break missingId;
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) break missingId;
      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemSettingBinding((LinearLayout) rootView, title, toggle, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
