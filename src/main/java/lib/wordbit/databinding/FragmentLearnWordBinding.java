/*
 * Gives the word card typed access to its views, so fragment code reads fields instead of looking
 * views up. Both entry points end in the private constructor. inflate builds the tree from
 * fragment_learn_word and then calls bind, while bind wraps a tree that already exists. The
 * constructor resolves each field once from the root, and wraps the two included parts, the report
 * button and the examples block, in their own binding classes. The references never change after
 * construction, so a fresh view tree needs a fresh binding object.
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

/** The word card (WordFragment), layout fragment_learn_word. */
public final class FragmentLearnWordBinding implements ViewBinding {
  /**
   * The inflated or bound root that getRoot hands out; scrollView below points at the same object.
   */
  @NonNull
  private final ScrollView rootView;
  /** The root itself. */
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final LinearLayout btnSwitchExampleType;
  @NonNull
  public final LinearLayout buttonMoreWord;
  @NonNull
  public final ButtonReportBinding buttonReportErrorWord;
  @NonNull
  public final LinearLayout containerWordInfobox;
  @NonNull
  public final LayoutWordExamplesBinding fieldExamples;
  @NonNull
  public final LinearLayout fieldSwitchExample;
  @NonNull
  public final ImageView imgExampleStart;
  @NonNull
  public final ImageView imgSwitchExample;
  @NonNull
  public final LinearLayout layoutDetailWord;
  @NonNull
  public final LinearLayout layoutExampleGame;
  @NonNull
  public final LinearLayout layoutGrammerWord;
  @NonNull
  public final LinearLayout layoutMainWord;
  @NonNull
  public final LinearLayout layoutTtsWord;
  @NonNull
  public final View lineSwitchExample;
  @NonNull
  public final LinearLayout sentenceAiExplanationContainer;
  @NonNull
  public final TextView textEmojiGuide;
  @NonNull
  public final TextView textExampleStart;
  @NonNull
  public final TextView textExampleType;
  @NonNull
  public final TextView textGrammerWord;
  @NonNull
  public final TextView textMainWord;
  @NonNull
  public final TextView textMeanWord;
  @NonNull
  public final TextView textMoreWord;
  @NonNull
  public final TextView textTtsWord;
  @NonNull
  public final TextView textVoice2SymbolWord;

  /**
   * Private, so an instance only comes from inflate or bind, and both pass a view already cast to
   * ScrollView.
   */
  private FragmentLearnWordBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    scrollView = rootView;
    btnSwitchExampleType = find(rootView, R.id.btn_switch_example_type);
    buttonMoreWord = find(rootView, R.id.button_more_word);
    // The view found under button_report_error_word is the root of the included report layout, so
    // it is handed to ButtonReportBinding.bind and the inner views are reached through
    // buttonReportErrorWord.
    buttonReportErrorWord = ButtonReportBinding.bind(find(rootView, R.id.button_report_error_word));
    containerWordInfobox = find(rootView, R.id.container_word_infobox);
    // As with the report button, the examples block is reached through its own nested binding
    // rather than through flat fields here.
    fieldExamples = LayoutWordExamplesBinding.bind(find(rootView, R.id.field_examples));
    fieldSwitchExample = find(rootView, R.id.field_switch_example);
    imgExampleStart = find(rootView, R.id.img_example_start);
    imgSwitchExample = find(rootView, R.id.img_switch_example);
    layoutDetailWord = find(rootView, R.id.layout_detail_word);
    layoutExampleGame = find(rootView, R.id.layout_example_game);
    layoutGrammerWord = find(rootView, R.id.layout_grammer_word);
    layoutMainWord = find(rootView, R.id.layout_main_word);
    layoutTtsWord = find(rootView, R.id.layout_tts_word);
    lineSwitchExample = find(rootView, R.id.line_switch_example);
    sentenceAiExplanationContainer = find(rootView, R.id.sentence_ai_explanation_container);
    textEmojiGuide = find(rootView, R.id.text_emoji_guide);
    textExampleStart = find(rootView, R.id.text_example_start);
    textExampleType = find(rootView, R.id.text_example_type);
    textGrammerWord = find(rootView, R.id.text_grammer_word);
    textMainWord = find(rootView, R.id.text_main_word);
    textMeanWord = find(rootView, R.id.text_mean_word);
    textMoreWord = find(rootView, R.id.text_more_word);
    textTtsWord = find(rootView, R.id.text_tts_word);
    textVoice2SymbolWord = find(rootView, R.id.text_voice2_symbol_word);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated view itself and takes layout
    // params from parent. Attaching is then done by hand, so bind still receives the card's own
    // ScrollView and not parent.
    View root = inflater.inflate(R.layout.fragment_learn_word, parent, false);
    // When attachToParent is true, parent has to be a real group, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnWordBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view is not a ScrollView, for example when a child
    // of the card is passed instead of its root.
    return new FragmentLearnWordBinding((ScrollView) rootView);
  }
}
