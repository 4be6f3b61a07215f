/*
 * Wraps an inflated item_setting_radio row by finding its radio button and title under the root,
 * in that order. It fails with the resource name of the first one that is absent. inflate and bind
 * share that path, and inflate adds the row to the parent only after building it without
 * attaching.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding of item_setting_radio, a settings row that is one choice of several.
 */
public final class ItemSettingRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView title;

  private ItemSettingRadioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio, @NonNull TextView title) {
    this.rootView = rootView;
    this.radio = radio;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops layout attributes on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingRadioBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips the constructor. id then still points at the view that was not
    // found, and its name goes into the exception.
    missingId: {
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // Casting the root assumes a LinearLayout; any other root throws ClassCastException.
      return new ItemSettingRadioBinding((LinearLayout) rootView, radio, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
