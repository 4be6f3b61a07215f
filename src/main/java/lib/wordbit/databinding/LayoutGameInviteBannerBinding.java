/*
 * Finds the banner's four required child views under a LinearLayout root and holds them in final
 * fields. inflate builds the view and then calls bind. bind either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lib.wordbit.R;
import lib.wordbit.widget.CustomIndicator;

/**
 * View binding of layout_game_invite_banner: title, card pager, its indicator and the tooltip.
 */
public final class LayoutGameInviteBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tooltip;

  private LayoutGameInviteBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomIndicator indicator, @NonNull ViewPager2 pager, @NonNull TextView textTitle,
      @NonNull TextView tooltip) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.textTitle = textTitle;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameInviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the explicit
    // addView then attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_invite_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameInviteBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's id for
    // the message below; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.indicator;
      CustomIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) break missingId;
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) break missingId;
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) break missingId;
      id = R.id.tooltip;
      TextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) break missingId;
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutGameInviteBannerBinding((LinearLayout) rootView, indicator, pager,
          textTitle, tooltip);
    }
    // Turns the id into its resource name, in package:type/entry form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
