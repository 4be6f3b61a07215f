/*
 * View binding that wraps a FrameLayout root and its one required FrameLayout child, banner; its
 * only factory is bind.
 */
package lib.page.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding for layout_digital_turbine_banner (included by layout_exelbid_banner_full_mediation).
 */
public final class LayoutDigitalTurbineBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout banner;

  private LayoutDigitalTurbineBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalTurbineBannerBinding bind(@NonNull View rootView) {
    // If the banner child is absent, binding stops with a NullPointerException naming the resource
    // id rather than returning a half-built binding.
    FrameLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the passed root itself to be a FrameLayout.
    return new LayoutDigitalTurbineBannerBinding((FrameLayout) rootView, banner);
  }
}
