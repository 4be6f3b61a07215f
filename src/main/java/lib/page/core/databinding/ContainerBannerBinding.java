/*
 * Wraps the container_banner layout, whose root FrameLayout is its only view, in a ViewBinding.
 * inflate builds the view and adds it to parent only when attachToParent is true, and bind wraps
 * it.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * View binding of the ad banner container that screens include at their bottom; code only moves and
 * hides its root.
 */
public final class ContainerBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ContainerBannerBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by hand below, so passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.container_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull View rootView) {
    // A null root fails at once with an exception named rootView, and a root that is not a
    // FrameLayout fails in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ContainerBannerBinding((android.widget.FrameLayout) rootView);
  }
}
