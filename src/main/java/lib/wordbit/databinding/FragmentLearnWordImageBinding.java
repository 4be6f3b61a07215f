/*
 * Gives the picture-word card typed access to its views: the main word and meaning, the tts row,
 * the beginner guide with its bubble and its open and close rows, the report button and the
 * explanation container. inflate creates the tree from fragment_learn_word_image and forwards it
 * to bind. bind runs the private constructor, which reads each view from the root once and keeps
 * it in a final field. The included report button gets its own nested binding. A binding object
 * matches one tree, so binding another tree needs another call to bind.
 */
package lib.wordbit.databinding;

import static lib.wordbit.databinding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/** The picture-word card (WordImageFragment), layout fragment_learn_word_image. */
public final class FragmentLearnWordImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; scrollView below refers to the same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;
  /** The root itself. */
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final LinearLayout bubbleBeginnerGuide;
  @NonNull
  public final ButtonReportBinding buttonReportErrorWordImage;
  @NonNull
  public final ImageView imageBeginnerImage;
  @NonNull
  public final ImageView imageTriangleBeginnerGuide;
  @NonNull
  public final LinearLayout layoutBeginnerImageClose;
  @NonNull
  public final LinearLayout layoutBeginnerImageOpen;
  @NonNull
  public final LinearLayout layoutBeginnnerGuide;
  @NonNull
  public final LinearLayout layoutDetailWordImage;
  @NonNull
  public final LinearLayout layoutMainWordImage;
  @NonNull
  public final LinearLayout layoutTtsWordImage;
  @NonNull
  public final LinearLayout sentenceAiExplanationContainer;
  @NonNull
  public final TextView textBeginnerGuide1;
  @NonNull
  public final TextView textBeginnerGuide2;
  @NonNull
  public final TextView textBeginnerImageOpen;
  @NonNull
  public final TextView textMainWordImage;
  @NonNull
  public final TextView textMeanWordImage;
  @NonNull
  public final TextView textTtsWordImage;
  @NonNull
  public final TextView textVoice2SymbolImge;

  /**
   * Each lookup starts from the card root. No lookup depends on another, so the order of the lines
   * carries no meaning.
   */
  private FragmentLearnWordImageBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    scrollView = rootView;
    bubbleBeginnerGuide = find(rootView, R.id.bubble_beginner_guide);
    // The view under button_report_error_word_image serves as the root of the included report
    // layout. It is passed to ButtonReportBinding.bind to give the nested binding.
    buttonReportErrorWordImage = ButtonReportBinding.bind(find(rootView, R.id.button_report_error_word_image));
    imageBeginnerImage = find(rootView, R.id.image_beginner_image);
    imageTriangleBeginnerGuide = find(rootView, R.id.image_triangle_beginner_guide);
    layoutBeginnerImageClose = find(rootView, R.id.layout_beginner_image_close);
    layoutBeginnerImageOpen = find(rootView, R.id.layout_beginner_image_open);
    layoutBeginnnerGuide = find(rootView, R.id.layout_beginnner_guide);
    layoutDetailWordImage = find(rootView, R.id.layout_detail_word_image);
    layoutMainWordImage = find(rootView, R.id.layout_main_word_image);
    layoutTtsWordImage = find(rootView, R.id.layout_tts_word_image);
    // The word card binding also uses the id sentence_ai_explanation_container. Each binding looks
    // it up in its own tree, so the two do not clash.
    sentenceAiExplanationContainer = find(rootView, R.id.sentence_ai_explanation_container);
    textBeginnerGuide1 = find(rootView, R.id.text_beginner_guide1);
    textBeginnerGuide2 = find(rootView, R.id.text_beginner_guide2);
    textBeginnerImageOpen = find(rootView, R.id.text_beginner_image_open);
    textMainWordImage = find(rootView, R.id.text_main_word_image);
    textMeanWordImage = find(rootView, R.id.text_mean_word_image);
    textTtsWordImage = find(rootView, R.id.text_tts_word_image);
    textVoice2SymbolImge = find(rootView, R.id.text_voice2_symbol_imge);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnWordImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use parent for layout params but
    // still return the new view. addView then attaches it only when asked, so bind always receives
    // the card root.
    View root = inflater.inflate(R.layout.fragment_learn_word_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnWordImageBinding bind(@NonNull View rootView) {
    // Callers must pass the card root; any view that is not a ScrollView fails at this cast with
    // ClassCastException.
    return new FragmentLearnWordImageBinding((ScrollView) rootView);
  }
}
