/*
 * Binds layout_setting_study_mode with plain view binding. inflate creates the layout and passes
 * the root to bind, which finds the cover, quiz and study radio buttons by id. The holder is
 * returned only when all three are present. The root must be a RadioGroup, and getRoot returns it
 * as such.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding of layout_setting_study_mode: the choice of study, quiz or cover mode.
 */
public final class LayoutSettingStudyModeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton modeCover;

  @NonNull
  public final RadioButton modeQuiz;

  @NonNull
  public final RadioButton modeStudy;

  private LayoutSettingStudyModeBinding(@NonNull RadioGroup rootView, @NonNull RadioButton modeCover, @NonNull RadioButton modeQuiz, @NonNull RadioButton modeStudy) {
    this.rootView = rootView;
    this.modeCover = modeCover;
    this.modeQuiz = modeQuiz;
    this.modeStudy = modeStudy;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingStudyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingStudyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is inflated unattached and
    // then added with parent.addView.
    View root = inflater.inflate(R.layout.layout_setting_study_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingStudyModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cover, quiz, study, and id keeps the last one tried, so the error
    // names the first missing button.
    missingId: {
      id = R.id.mode_cover;
      RadioButton modeCover = ViewBindings.findChildViewById(rootView, id);
      if (modeCover == null) break missingId;
      id = R.id.mode_quiz;
      RadioButton modeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (modeQuiz == null) break missingId;
      id = R.id.mode_study;
      RadioButton modeStudy = ViewBindings.findChildViewById(rootView, id);
      if (modeStudy == null) break missingId;
      // A root that is not a RadioGroup makes this cast throw ClassCastException.
      return new LayoutSettingStudyModeBinding((RadioGroup) rootView, modeCover, modeQuiz, modeStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
