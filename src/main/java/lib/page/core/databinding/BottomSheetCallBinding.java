/*
 * View binding for the bottom_sheet_call layout that keeps the root LinearLayout and six required
 * children as fields. inflate builds the view tree and hands it to bind, which looks each child up
 * by id and either returns a filled binding or throws an exception naming the first id it could
 * not find. The root serves as both getRoot and fieldContainer.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding for the `bottom_sheet_call` layout (permission bottom sheets).
 */
public final class BottomSheetCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fieldContainer;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle3;

  private BottomSheetCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fieldContainer, @NonNull TextView btnDone, @NonNull TextView btnLater, @NonNull LinearLayout fieldAll, @NonNull TextView textDesc, @NonNull TextView textTitle, @NonNull TextView textTitle3) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
    this.btnDone = btnDone;
    this.btnLater = btnLater;
    this.fieldAll = fieldAll;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.textTitle3 = textTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn and stops at the first missing one.
   */
  @NonNull
  public static BottomSheetCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id holds the one that failed: if
    // btn_done and btn_later are found but field_all is not, the message names field_all and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.field_all;
      LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and passed twice, as rootView and as fieldContainer; a
      // root of another type fails here with ClassCastException.
      return new BottomSheetCallBinding((LinearLayout) rootView, (LinearLayout) rootView, btnDone, btnLater, fieldAll, textDesc, textTitle, textTitle3);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
