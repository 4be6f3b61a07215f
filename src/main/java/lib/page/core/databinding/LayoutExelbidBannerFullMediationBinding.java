/*
 * Gives typed access to the child views of the layout_exelbid_banner_full_mediation layout, whose
 * root must be a FrameLayout. inflate builds the view tree and passes it to bind. bind finds each
 * child by id under the root, wraps the digital turbine container in its own
 * LayoutDigitalTurbineBannerBinding, and only then calls the private constructor. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.ba.BannerAdView;
import com.onnuridmc.exelbid.ExelBidAdView;

import lib.page.core.R;

/**
 * View binding for layout_exelbid_banner_full_mediation (MediationBannerAd). Every field is
 * required, so bind throws rather than leave any of them null.
 */
public final class LayoutExelbidBannerFullMediationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final BannerAdView adfitView;

  /**
   * Holds the nested binding of the included layout rather than the included view itself, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutDigitalTurbineBannerBinding digitalTurbineContainer;

  @NonNull
  public final ExelBidAdView exelbidView;

  @NonNull
  public final ImageView progressCloseBtn;

  private LayoutExelbidBannerFullMediationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adClose, @NonNull BannerAdView adfitView,
      @NonNull LayoutDigitalTurbineBannerBinding digitalTurbineContainer,
      @NonNull ExelBidAdView exelbidView, @NonNull ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adfitView = adfitView;
    this.digitalTurbineContainer = digitalTurbineContainer;
    this.exelbidView = exelbidView;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExelbidBannerFullMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the root takes the parent's layout params without being
    // attached. Attaching happens on the next line only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_exelbid_banner_full_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExelbidBannerFullMediationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so id then names that view.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.adfit_view;
      BannerAdView adfitView = ViewBindings.findChildViewById(rootView, id);
      if (adfitView == null) {
        break missingId;
      }

      id = R.id.digital_turbine_container;
      View digitalTurbineContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitalTurbineContainer == null) {
        break missingId;
      }
      // The nested bind runs before exelbid_view is looked up, so a view missing inside the
      // included layout makes that call throw before any later id is checked.
      LayoutDigitalTurbineBannerBinding binding_digitalTurbineContainer =
          LayoutDigitalTurbineBannerBinding.bind(digitalTurbineContainer);

      id = R.id.exelbid_view;
      ExelBidAdView exelbidView = ViewBindings.findChildViewById(rootView, id);
      if (exelbidView == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      ImageView progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type makes it throw
      // ClassCastException.
      return new LayoutExelbidBannerFullMediationBinding((FrameLayout) rootView, adClose,
          adfitView, binding_digitalTurbineContainer, exelbidView, progressCloseBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
