/*
 * Holds references to the views of the pattern card's detail panel, taken once from an already
 * inflated LinearLayout root. bind is the only way to get an instance: it casts the root, and the
 * private constructor looks up each child by ID through find. The report button is wrapped in its
 * own ButtonReportBinding. There is no inflate method, so callers pass in a view they already
 * hold.
 */
package lib.wordbit.databinding;

import static lib.wordbit.databinding.RequiredViews.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/** The pattern card's detail panel (layout_learning_pattern_detail, included as layout_detail_pattern). */
public final class LayoutLearningPatternDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ButtonReportBinding buttonReportErrorPattern;
  @NonNull
  public final LinearLayout containerPatternInfobox;
  @NonNull
  public final TextView headerReminderPattern;
  @NonNull
  public final TextView headerShortFormPattern;
  @NonNull
  public final TextView headerVocabularyPattern;
  @NonNull
  public final LinearLayout layoutReminderPattern;
  @NonNull
  public final LinearLayout layoutShortFormPattern;
  @NonNull
  public final LinearLayout layoutVocabularyPattern;
  @NonNull
  public final TextView textReminderPattern;
  @NonNull
  public final TextView textShortFormPattern;
  @NonNull
  public final TextView textVocabularyPattern;

  /**
   * Every lookup starts from rootView. The fields are final, so they keep pointing at the views
   * that existed at bind time.
   */
  private LayoutLearningPatternDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The report button is a nested layout, so its view is bound again to give it its own fields.
    buttonReportErrorPattern = ButtonReportBinding.bind(find(rootView, R.id.button_report_error_pattern));
    containerPatternInfobox = find(rootView, R.id.container_pattern_infobox);
    headerReminderPattern = find(rootView, R.id.header_reminder_pattern);
    headerShortFormPattern = find(rootView, R.id.header_short_form_pattern);
    headerVocabularyPattern = find(rootView, R.id.header_vocabulary_pattern);
    layoutReminderPattern = find(rootView, R.id.layout_reminder_pattern);
    layoutShortFormPattern = find(rootView, R.id.layout_short_form_pattern);
    layoutVocabularyPattern = find(rootView, R.id.layout_vocabulary_pattern);
    textReminderPattern = find(rootView, R.id.text_reminder_pattern);
    textShortFormPattern = find(rootView, R.id.text_short_form_pattern);
    textVocabularyPattern = find(rootView, R.id.text_vocabulary_pattern);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningPatternDetailBinding bind(@NonNull View rootView) {
    // Each call builds a new binding and repeats every lookup. The cast throws ClassCastException
    // if the root is not a LinearLayout.
    return new LayoutLearningPatternDetailBinding((LinearLayout) rootView);
  }
}
