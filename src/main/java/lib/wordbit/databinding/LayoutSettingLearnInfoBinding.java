/*
 * Binds layout_setting_learn_info with plain view binding. inflate creates the layout and hands
 * its root to bind, which looks up four TextViews by id and builds the holder only if all four
 * exist. The root must be a LinearLayout, and getRoot returns it unchanged. No data binding or
 * dirty tracking is involved; the fields only expose the found views.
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

import lib.wordbit.R;

/**
 * View binding of layout_setting_learn_info: the counts of studied items and of each learn level.
 */
public final class LayoutSettingLearnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLearnedCount;

  @NonNull
  public final TextView textStudyCount;

  @NonNull
  public final TextView textUncertainCount;

  @NonNull
  public final TextView textUnknownCount;

  private LayoutSettingLearnInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textLearnedCount, @NonNull TextView textStudyCount, @NonNull TextView textUncertainCount, @NonNull TextView textUnknownCount) {
    this.rootView = rootView;
    this.textLearnedCount = textLearnedCount;
    this.textStudyCount = textStudyCount;
    this.textUncertainCount = textUncertainCount;
    this.textUnknownCount = textUnknownCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params, but attaching is done by hand below. parent must
    // therefore be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_setting_learn_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingLearnInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first absent view in
    // this order. For example, a missing text_study_count is reported even if text_unknown_count
    // is also gone.
    missingId: {
      id = R.id.text_learned_count;
      TextView textLearnedCount = ViewBindings.findChildViewById(rootView, id);
      if (textLearnedCount == null) break missingId;
      id = R.id.text_study_count;
      TextView textStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (textStudyCount == null) break missingId;
      id = R.id.text_uncertain_count;
      TextView textUncertainCount = ViewBindings.findChildViewById(rootView, id);
      if (textUncertainCount == null) break missingId;
      id = R.id.text_unknown_count;
      TextView textUnknownCount = ViewBindings.findChildViewById(rootView, id);
      if (textUnknownCount == null) break missingId;
      return new LayoutSettingLearnInfoBinding((LinearLayout) rootView, textLearnedCount, textStudyCount, textUncertainCount, textUnknownCount);
    }
    // The id is turned into its resource name for the message, and a missing view ends in a
    // NullPointerException rather than a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
