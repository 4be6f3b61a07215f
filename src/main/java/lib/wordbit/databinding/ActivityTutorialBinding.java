/*
 * View binding for activity_tutorial, found by id lookups rather than data binding tags, so it has
 * no dirty state or rebind. inflate builds the view tree and hands the root to bind. bind looks up
 * the five required children in turn and throws, naming the first one not found. getRoot returns
 * the FrameLayout root.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lib.wordbit.R;

/**
 * View binding of activity_tutorial: the page pager with close, previous and next buttons and the
 * progress shown while the tutorial waits to close.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final TextView buttonPrev;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progress;

  private ActivityTutorialBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonClose,
      @NonNull TextView buttonNext, @NonNull TextView buttonPrev, @NonNull ViewPager pager,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.pager = pager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent.
    // Attaching follows by hand, and a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, on break, id names the view that was missing.
    missingId: {
      id = R.id.button_close;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) break missingId;
      id = R.id.button_next;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) break missingId;
      id = R.id.button_prev;
      TextView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) break missingId;
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) break missingId;
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) break missingId;
      // The root is cast to FrameLayout, so a view from another layout fails here with a
      // ClassCastException.
      return new ActivityTutorialBinding((FrameLayout) rootView, buttonClose, buttonNext,
          buttonPrev, pager, progress);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/pager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
