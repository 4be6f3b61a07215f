/*
 * Looks up the views of the full banner layout by id and exposes them as final fields, so callers
 * can fill the title, description, icon, banner view and buttons without repeated lookups.
 * Instances come only from bind, called either directly on an already inflated view or through
 * inflate, which inflates the layout first. bind fails fast with an exception naming the first
 * missing id rather than returning a binding with null fields.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.widget.MBAdChoice;

import lib.page.core.R;

public final class LayoutMintegralBannerFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final MBAdChoice customChoice;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout fieldInfo;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MBBannerView mbBannerView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * The constructor is private, so every instance has passed the null checks in bind first.
   */
  private LayoutMintegralBannerFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnCta, @NonNull MBAdChoice customChoice,
      @NonNull LinearLayout fieldButton, @NonNull LinearLayout fieldInfo,
      @NonNull ImageView imgIcon, @NonNull MBBannerView mbBannerView, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCta = btnCta;
    this.customChoice = customChoice;
    this.fieldButton = fieldButton;
    this.fieldInfo = fieldInfo;
    this.imgIcon = imgIcon;
    this.mbBannerView = mbBannerView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMintegralBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The layout is always
   * inflated unattached, with parent used only for layout parameters, and then added by hand, so
   * the returned binding wraps the inflated root rather than the parent.
   */
  @NonNull
  public static LayoutMintegralBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mintegral_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMintegralBannerFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside a labeled block. The first null breaks out with id still
    // holding the missing view's id, and the code after the block turns that id into a resource
    // name for the error message.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.custom_choice;
      MBAdChoice customChoice = ViewBindings.findChildViewById(rootView, id);
      if (customChoice == null) {
        break missingId;
      }

      id = R.id.field_button;
      LinearLayout fieldButton = ViewBindings.findChildViewById(rootView, id);
      if (fieldButton == null) {
        break missingId;
      }

      id = R.id.field_info;
      LinearLayout fieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldInfo == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mb_banner_view;
      MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mbBannerView == null) {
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

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all the children are found.
      return new LayoutMintegralBannerFullBinding((ConstraintLayout) rootView, btnClose, btnCta,
          customChoice, fieldButton, fieldInfo, imgIcon, mbBannerView, textDesc, textTitle);
    }
    // This is reached only through a break, so id is the first missing view in lookup order. For
    // example, if btn_close is present but btn_cta is absent, the message names btn_cta even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
