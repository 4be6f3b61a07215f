/*
 * Plain view binding, with no variables or rebinding, for a permission row whose root LinearLayout
 * holds an icon, a divider, a description and a title. inflate builds the view tree and hands it
 * to bind. bind finds each child by id and fails fast with a NullPointerException naming the first
 * absent id. getRoot returns the root so it can be added to a container.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding for the `layout_bottom_sheet_permission` layout (one permission row).
 */
public final class LayoutBottomSheetPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private LayoutBottomSheetPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull View itemDivider, @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemDivider = itemDivider;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached so the returned root is the row itself. When attaching
    // is requested, the row is added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn and stops at the first missing one.
   */
  @NonNull
  public static LayoutBottomSheetPermissionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view; if img_icon
    // is found but item_divider is not, the message names item_divider.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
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

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new LayoutBottomSheetPermissionBinding((LinearLayout) rootView, imgIcon, itemDivider, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
