/*
 * Looks up the views of the fragment_learn_pattern layout once and keeps typed references to them,
 * so callers never search the view tree themselves. Both inflate overloads end in bind, and
 * callers with an already inflated root can call bind directly. bind checks each required id in
 * turn and builds the nested detail binding from its container. Only after every lookup succeeds
 * does it call the private constructor, so a returned instance never has an empty field. A missing
 * view ends binding with an exception that names its id.
 */
package lib.wordbit.databinding;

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
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class FragmentLearnPatternBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonMorePattern;

  @NonNull
  public final ImageView iconTtsPattern;

  /**
   * Holds a binding for the included detail layout rather than the raw container view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutLearningPatternDetailBinding layoutDetailPattern;

  @NonNull
  public final LinearLayout layoutMainPattern;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always identical to rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sentenceAiExplanation;

  @NonNull
  public final LinearLayout sentenceAiExplanationContainer;

  @NonNull
  public final TextView textExplanationPattern;

  @NonNull
  public final TextView textMainPattern;

  @NonNull
  public final TextView textMeanPattern;

  @NonNull
  public final TextView textMorePattern;

  @NonNull
  public final TextView textPatternForm;

  /**
   * Private, so bind is the only way to get an instance, and bind passes nothing it has not found.
   */
  private FragmentLearnPatternBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonMorePattern, @NonNull ImageView iconTtsPattern,
      @NonNull LayoutLearningPatternDetailBinding layoutDetailPattern,
      @NonNull LinearLayout layoutMainPattern, @NonNull ScrollView scrollView,
      @NonNull TextView sentenceAiExplanation,
      @NonNull LinearLayout sentenceAiExplanationContainer,
      @NonNull TextView textExplanationPattern, @NonNull TextView textMainPattern,
      @NonNull TextView textMeanPattern, @NonNull TextView textMorePattern,
      @NonNull TextView textPatternForm) {
    this.rootView = rootView;
    this.buttonMorePattern = buttonMorePattern;
    this.iconTtsPattern = iconTtsPattern;
    this.layoutDetailPattern = layoutDetailPattern;
    this.layoutMainPattern = layoutMainPattern;
    this.scrollView = scrollView;
    this.sentenceAiExplanation = sentenceAiExplanation;
    this.sentenceAiExplanationContainer = sentenceAiExplanationContainer;
    this.textExplanationPattern = textExplanationPattern;
    this.textMainPattern = textMainPattern;
    this.textMeanPattern = textMeanPattern;
    this.textMorePattern = textMorePattern;
    this.textPatternForm = textPatternForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root and not the parent. The addView below then does the attaching. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_learn_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnPatternBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_more_pattern;
      LinearLayout buttonMorePattern = ViewBindings.findChildViewById(rootView, id);
      if (buttonMorePattern == null) {
        break missingId;
      }

      id = R.id.icon_tts_pattern;
      ImageView iconTtsPattern = ViewBindings.findChildViewById(rootView, id);
      if (iconTtsPattern == null) {
        break missingId;
      }

      id = R.id.layout_detail_pattern;
      View layoutDetailPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPattern == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so anything it rejects
      // surfaces before the later ids here are checked.
      LayoutLearningPatternDetailBinding bindingLayoutDetailPattern = LayoutLearningPatternDetailBinding.bind(layoutDetailPattern);

      id = R.id.layout_main_pattern;
      LinearLayout layoutMainPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPattern == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException, but only after the
      // first four lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sentence_ai_explanation;
      TextView sentenceAiExplanation = ViewBindings.findChildViewById(rootView, id);
      if (sentenceAiExplanation == null) {
        break missingId;
      }

      id = R.id.sentence_ai_explanation_container;
      LinearLayout sentenceAiExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (sentenceAiExplanationContainer == null) {
        break missingId;
      }

      id = R.id.text_explanation_pattern;
      TextView textExplanationPattern = ViewBindings.findChildViewById(rootView, id);
      if (textExplanationPattern == null) {
        break missingId;
      }

      id = R.id.text_main_pattern;
      TextView textMainPattern = ViewBindings.findChildViewById(rootView, id);
      if (textMainPattern == null) {
        break missingId;
      }

      id = R.id.text_mean_pattern;
      TextView textMeanPattern = ViewBindings.findChildViewById(rootView, id);
      if (textMeanPattern == null) {
        break missingId;
      }

      id = R.id.text_more_pattern;
      TextView textMorePattern = ViewBindings.findChildViewById(rootView, id);
      if (textMorePattern == null) {
        break missingId;
      }

      id = R.id.text_pattern_form;
      TextView textPatternForm = ViewBindings.findChildViewById(rootView, id);
      if (textPatternForm == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument is non-null.
      return new FragmentLearnPatternBinding((ScrollView) rootView, buttonMorePattern,
          iconTtsPattern, bindingLayoutDetailPattern, layoutMainPattern, scrollView,
          sentenceAiExplanation, sentenceAiExplanationContainer, textExplanationPattern,
          textMainPattern, textMeanPattern, textMorePattern, textPatternForm);
    }
    // id still holds the last id tried. For example, if text_mean_pattern is absent, the earlier
    // lookups pass and the break leaves id at R.id.text_mean_pattern. getResourceName then turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
