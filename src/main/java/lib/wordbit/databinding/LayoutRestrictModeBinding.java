/*
 * Gives typed access to the close button and description text of the restricted-mode notice.
 * inflate builds layout_restrict_mode and passes the root to bind. bind resolves both children
 * with ViewBindings.findChildViewById. It then either returns a binding over them or throws,
 * naming the first ID it could not find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding of the restricted-mode notice included by the delivery screens: a description of the
 * permissions still missing and a close button.
 */
public final class LayoutRestrictModeBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView textDesc;

  private LayoutRestrictModeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView btnClose, @NonNull android.widget.TextView textDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the notice without a parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root takes layout parameters from parent but is
    // added by hand below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_restrict_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestrictModeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the missing view.
    int id;
    // A break leaves the labeled block, skips the return and reaches the exception below.
    missingId: {
      id = R.id.btn_close;
      android.widget.ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.text_desc;
      android.widget.TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new LayoutRestrictModeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose, textDesc);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
