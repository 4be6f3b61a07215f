/*
 * Wraps an inflated fragment_tutorial layout, whose root must be a FrameLayout, and exposes its
 * four child views as fields. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws an exception naming the first id it could not find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding of fragment_tutorial: one tutorial page's image with its start, skip and end
 * buttons.
 */
public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonEnd;

  /**
   * Skip is typed as a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView imageTutorial;

  private FragmentTutorialBinding(@NonNull FrameLayout rootView, @NonNull Button buttonEnd,
      @NonNull TextView buttonSkip, @NonNull Button buttonStart, @NonNull ImageView imageTutorial) {
    this.rootView = rootView;
    this.buttonEnd = buttonEnd;
    this.buttonSkip = buttonSkip;
    this.buttonStart = buttonStart;
    this.imageTutorial = imageTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params; attaching is then
    // done explicitly, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break out of the labeled block it names the view
    // that was missing; for example, if button_skip is absent, button_end was found and id holds
    // R.id.button_skip.
    int id;
    missingId: {
      id = R.id.button_end;
      Button buttonEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnd == null) break missingId;
      id = R.id.button_skip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) break missingId;
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) break missingId;
      id = R.id.image_tutorial;
      ImageView imageTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageTutorial == null) break missingId;
      // The root is cast to FrameLayout; a root of any other type fails here with
      // ClassCastException.
      return new FragmentTutorialBinding((FrameLayout) rootView, buttonEnd, buttonSkip,
          buttonStart, imageTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
