/*
 * Finds and keeps typed references to the views of the fragment_learn_sentence layout, so callers
 * reach each view through a field instead of searching by id. The two inflate overloads inflate
 * the layout and hand the root to bind, and callers with an existing root call bind directly. bind
 * walks a fixed list of required ids, wraps the report button in its own nested binding, and takes
 * the root itself as the scroll view. Only when every view is found does it build the instance
 * through the private constructor. The first id that cannot be found stops binding with an
 * exception naming that id.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class FragmentLearnSentenceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonReportBinding buttonReportErrorSentence;

  @NonNull
  public final LinearLayout containerWordInfobox;

  @NonNull
  public final LinearLayout containerWordInfoboxNote;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final ImageView imageBeginnerImage;

  @NonNull
  public final LinearLayout layoutDetailWordImage;

  @NonNull
  public final LinearLayout layoutMainSentence;

  /**
   * Set by casting the root rather than by an id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sentenceAiExplanation;

  @NonNull
  public final LinearLayout sentenceAiExplanationContainer;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final LinearLayout textInformationContainer;

  @NonNull
  public final TextView textInformationTitle;

  @NonNull
  public final TextView textMainCaution;

  @NonNull
  public final TextView textMainCautionTitle;

  @NonNull
  public final TextView textMainContext;

  @NonNull
  public final TextView textMainContextTitle;

  @NonNull
  public final TextView textMainSentence;

  @NonNull
  public final TextView textPronunciation2;

  @NonNull
  public final TextView textTtsSentence;

  @NonNull
  public final ImageView ttsIcon;

  /**
   * Required like every other field: a layout without this WebView makes bind throw instead of
   * leaving it null.
   */
  @NonNull
  public final WebView youtubeEmbed;

  @NonNull
  public final ConstraintLayout youtubeEmbedContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies only views it has
   * found.
   */
  private FragmentLearnSentenceBinding(@NonNull ScrollView rootView,
      @NonNull ButtonReportBinding buttonReportErrorSentence,
      @NonNull LinearLayout containerWordInfobox,
      @NonNull LinearLayout containerWordInfoboxNote, @NonNull TextView headerInfo,
      @NonNull ImageView imageBeginnerImage, @NonNull LinearLayout layoutDetailWordImage,
      @NonNull LinearLayout layoutMainSentence, @NonNull ScrollView scrollView,
      @NonNull TextView sentenceAiExplanation,
      @NonNull LinearLayout sentenceAiExplanationContainer, @NonNull TextView textExplain,
      @NonNull TextView textInformation, @NonNull LinearLayout textInformationContainer,
      @NonNull TextView textInformationTitle, @NonNull TextView textMainCaution,
      @NonNull TextView textMainCautionTitle, @NonNull TextView textMainContext,
      @NonNull TextView textMainContextTitle, @NonNull TextView textMainSentence,
      @NonNull TextView textPronunciation2, @NonNull TextView textTtsSentence,
      @NonNull ImageView ttsIcon, @NonNull WebView youtubeEmbed,
      @NonNull ConstraintLayout youtubeEmbedContainer) {
    this.rootView = rootView;
    this.buttonReportErrorSentence = buttonReportErrorSentence;
    this.containerWordInfobox = containerWordInfobox;
    this.containerWordInfoboxNote = containerWordInfoboxNote;
    this.headerInfo = headerInfo;
    this.imageBeginnerImage = imageBeginnerImage;
    this.layoutDetailWordImage = layoutDetailWordImage;
    this.layoutMainSentence = layoutMainSentence;
    this.scrollView = scrollView;
    this.sentenceAiExplanation = sentenceAiExplanation;
    this.sentenceAiExplanationContainer = sentenceAiExplanationContainer;
    this.textExplain = textExplain;
    this.textInformation = textInformation;
    this.textInformationContainer = textInformationContainer;
    this.textInformationTitle = textInformationTitle;
    this.textMainCaution = textMainCaution;
    this.textMainCautionTitle = textMainCautionTitle;
    this.textMainContext = textMainContext;
    this.textMainContextTitle = textMainContextTitle;
    this.textMainSentence = textMainSentence;
    this.textPronunciation2 = textPronunciation2;
    this.textTtsSentence = textTtsSentence;
    this.ttsIcon = ttsIcon;
    this.youtubeEmbed = youtubeEmbed;
    this.youtubeEmbedContainer = youtubeEmbedContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater cannot build layout params for the root from a
    // parent and ignores the root's layout_ attributes. The caller is responsible for any params
    // set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's root and not
    // the parent. The addView below attaches it. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_learn_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnSentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_report_error_sentence;
      // Looked up as a plain View because it is handed to ButtonReportBinding.bind, which resolves
      // its inner views.
      View buttonReportErrorSentence = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportErrorSentence == null) {
        break missingId;
      }
      // Binding the nested button happens right away, so anything it rejects surfaces before the
      // remaining twenty-two ids are checked.
      ButtonReportBinding bindingButtonReportErrorSentence = ButtonReportBinding.bind(buttonReportErrorSentence);

      id = R.id.container_word_infobox;
      // findChildViewById returns whatever type the variable expects. A view that has this id but
      // is not a LinearLayout fails with ClassCastException at this assignment, rather than taking
      // the missing-view path.
      LinearLayout containerWordInfobox = ViewBindings.findChildViewById(rootView, id);
      if (containerWordInfobox == null) {
        break missingId;
      }

      id = R.id.container_word_infobox_note;
      LinearLayout containerWordInfoboxNote = ViewBindings.findChildViewById(rootView, id);
      if (containerWordInfoboxNote == null) {
        break missingId;
      }

      id = R.id.header_info;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.image_beginner_image;
      ImageView imageBeginnerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageBeginnerImage == null) {
        break missingId;
      }

      id = R.id.layout_detail_word_image;
      LinearLayout layoutDetailWordImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailWordImage == null) {
        break missingId;
      }

      id = R.id.layout_main_sentence;
      LinearLayout layoutMainSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainSentence == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, which happens only after the
      // first seven lookups have succeeded.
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

      id = R.id.text_explain;
      TextView textExplain = ViewBindings.findChildViewById(rootView, id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.text_information;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_information_container;
      LinearLayout textInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInformationContainer == null) {
        break missingId;
      }

      id = R.id.text_information_title;
      TextView textInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInformationTitle == null) {
        break missingId;
      }

      id = R.id.text_main_caution;
      TextView textMainCaution = ViewBindings.findChildViewById(rootView, id);
      if (textMainCaution == null) {
        break missingId;
      }

      id = R.id.text_main_caution_title;
      TextView textMainCautionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMainCautionTitle == null) {
        break missingId;
      }

      id = R.id.text_main_context;
      TextView textMainContext = ViewBindings.findChildViewById(rootView, id);
      if (textMainContext == null) {
        break missingId;
      }

      id = R.id.text_main_context_title;
      TextView textMainContextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMainContextTitle == null) {
        break missingId;
      }

      id = R.id.text_main_sentence;
      TextView textMainSentence = ViewBindings.findChildViewById(rootView, id);
      if (textMainSentence == null) {
        break missingId;
      }

      id = R.id.text_pronunciation2;
      TextView textPronunciation2 = ViewBindings.findChildViewById(rootView, id);
      if (textPronunciation2 == null) {
        break missingId;
      }

      id = R.id.text_tts_sentence;
      TextView textTtsSentence = ViewBindings.findChildViewById(rootView, id);
      if (textTtsSentence == null) {
        break missingId;
      }

      id = R.id.tts_icon;
      ImageView ttsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ttsIcon == null) {
        break missingId;
      }

      id = R.id.youtube_embed;
      // Like every lookup here, a WebView that is merely absent takes the break. Finding a view of
      // another type under this id fails on the assignment instead.
      WebView youtubeEmbed = ViewBindings.findChildViewById(rootView, id);
      if (youtubeEmbed == null) {
        break missingId;
      }

      id = R.id.youtube_embed_container;
      // Last required lookup; passing it means all twenty-three ids were found.
      ConstraintLayout youtubeEmbedContainer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeEmbedContainer == null) {
        break missingId;
      }

      // The root goes in twice: once as the binding's root and once, through the earlier cast, as
      // scrollView.
      return new FragmentLearnSentenceBinding((ScrollView) rootView,
          bindingButtonReportErrorSentence, containerWordInfobox, containerWordInfoboxNote,
          headerInfo, imageBeginnerImage, layoutDetailWordImage, layoutMainSentence, scrollView,
          sentenceAiExplanation, sentenceAiExplanationContainer, textExplain, textInformation,
          textInformationContainer, textInformationTitle, textMainCaution, textMainCautionTitle,
          textMainContext, textMainContextTitle, textMainSentence, textPronunciation2,
          textTtsSentence, ttsIcon, youtubeEmbed, youtubeEmbedContainer);
    }
    // id still holds the last id tried. For example, if text_main_context is absent, the nine
    // previous lookups have passed and the break leaves id at R.id.text_main_context.
    // getResourceName turns that into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
