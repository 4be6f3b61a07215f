/*
 * Binds the views of the layout_alphacross_review_infinity_quiz layout to typed final fields, so
 * callers reach each child without doing their own lookups. Both inflate overloads inflate the
 * layout resource and hand the resulting root to bind. bind finds every required child by id,
 * wraps the five included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. bind succeeds or fails as a whole: if any required id is absent it throws
 * rather than returning a partly filled object, so every public field of a returned instance is
 * non-null.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.BurstParticlesView;
import lib.wordbit.games.FeverView;
import lib.wordbit.games.infinity.FeverCustomGridView;
import lib.wordbit.games.infinity.InfinityHammerTimeView;
import lib.wordbit.games.infinity.InfinityThunderTimeView;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, so a
 * binding never changes which views it points to. Obtain a new one through inflate or bind
 * whenever the view tree is replaced.
 */
public final class LayoutAlphacrossReviewInfinityQuizBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes this same object as the constraintLayout argument, so both
   * fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for an included layout, not a view. Its own root is the child found
   * under ad_layout, and its fields point into that subtree.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final TextView addPlusMent;

  @NonNull
  public final HorizontalScrollView attrField;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgPhotoField;

  @NonNull
  public final TextView comboField;

  @NonNull
  public final TextView complimentField;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout emptyInfo;

  @NonNull
  public final LinearLayout evenWordMeanList;

  @NonNull
  public final TextView exampleLocal;

  @NonNull
  public final TextView exampleTarget;

  @NonNull
  public final FeverView feverField;

  @NonNull
  public final LinearLayout fieldBanner;

  @NonNull
  public final BurstParticlesView followingParticles;

  @NonNull
  public final RelativeLayout gameField;

  @NonNull
  public final LottieAnimationView hammer;

  @NonNull
  public final LottieAnimationView hammerCrash;

  @NonNull
  public final ConstraintLayout hammerHintContainer;

  @NonNull
  public final ConstraintLayout hammerSmashContainer;

  @NonNull
  public final LottieAnimationView hammerStar1;

  @NonNull
  public final LottieAnimationView hammerStar2;

  @NonNull
  public final InfinityHammerTimeView hint;

  @NonNull
  public final ConstraintLayout hintContainer;

  @NonNull
  public final ConstraintLayout hintTooltip;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView infiniteIcon;

  @NonNull
  public final ScrollView infoLayout;

  /**
   * Binding for the child found under level_clear_container, built by that class's bind, so the
   * views inside it are checked there as well.
   */
  @NonNull
  public final LayoutInfinityGameLevelClearBinding levelClearContainer;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final InfinityThunderTimeView longHint;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView means;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ConstraintLayout playGameContainer;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final FeverCustomGridView quizPageFiled;

  @NonNull
  public final TextView reviewStageTitle;

  /**
   * This field and reviewStageTutorialContainer use the same binding class on two different
   * children. Each instance points into its own subtree under its own id.
   */
  @NonNull
  public final LayoutReviewStageTutorialBinding reviewStageTtsContainer;

  @NonNull
  public final LayoutReviewStageTutorialBinding reviewStageTutorialContainer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout shootingStarHead;

  @NonNull
  public final ImageView shootingStarTail;

  /**
   * Binding built by LayoutReviewStageClearBinding.bind from the stage_clear_container child.
   */
  @NonNull
  public final LayoutReviewStageClearBinding stageClearContainer;

  @NonNull
  public final LinearLayout stageState;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final LottieAnimationView thunderbolt;

  @NonNull
  public final LottieAnimationView thunderboltEffect1;

  @NonNull
  public final LottieAnimationView thunderboltEffect2;

  @NonNull
  public final ConstraintLayout thunderboltHintContainer;

  @NonNull
  public final TextView watchField;

  @NonNull
  public final TextView word;

  @NonNull
  public final LinearLayout wordContainer;

  @NonNull
  public final LinearLayout wordInfoContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, such as the TextView and LottieAnimationView ones. A swapped argument
   * here or in the call inside bind still compiles but wires a field to the wrong view, so keep
   * the parameter list, that call and the field assignments in the same order.
   */
  private LayoutAlphacrossReviewInfinityQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull TextView addPlusMent,
      @NonNull HorizontalScrollView attrField, @NonNull ImageView back,
      @NonNull ImageView bgPhotoField, @NonNull TextView comboField,
      @NonNull TextView complimentField, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout container, @NonNull ConstraintLayout emptyInfo,
      @NonNull LinearLayout evenWordMeanList, @NonNull TextView exampleLocal,
      @NonNull TextView exampleTarget, @NonNull FeverView feverField,
      @NonNull LinearLayout fieldBanner, @NonNull BurstParticlesView followingParticles,
      @NonNull RelativeLayout gameField, @NonNull LottieAnimationView hammer,
      @NonNull LottieAnimationView hammerCrash, @NonNull ConstraintLayout hammerHintContainer,
      @NonNull ConstraintLayout hammerSmashContainer, @NonNull LottieAnimationView hammerStar1,
      @NonNull LottieAnimationView hammerStar2, @NonNull InfinityHammerTimeView hint,
      @NonNull ConstraintLayout hintContainer, @NonNull ConstraintLayout hintTooltip,
      @NonNull ImageView imageView9, @NonNull ImageView infiniteIcon,
      @NonNull ScrollView infoLayout,
      @NonNull LayoutInfinityGameLevelClearBinding levelClearContainer,
      @NonNull ConstraintLayout loadingView, @NonNull InfinityThunderTimeView longHint,
      @NonNull LottieAnimationView lottie, @NonNull TextView means, @NonNull ImageView menuBtn,
      @NonNull ConstraintLayout playGameContainer, @NonNull TextView pronunciation,
      @NonNull FeverCustomGridView quizPageFiled, @NonNull TextView reviewStageTitle,
      @NonNull LayoutReviewStageTutorialBinding reviewStageTtsContainer,
      @NonNull LayoutReviewStageTutorialBinding reviewStageTutorialContainer,
      @NonNull ImageView search, @NonNull RelativeLayout shootingStarHead,
      @NonNull ImageView shootingStarTail,
      @NonNull LayoutReviewStageClearBinding stageClearContainer, @NonNull LinearLayout stageState,
      @NonNull TextView textView32, @NonNull LottieAnimationView thunderbolt,
      @NonNull LottieAnimationView thunderboltEffect1,
      @NonNull LottieAnimationView thunderboltEffect2,
      @NonNull ConstraintLayout thunderboltHintContainer, @NonNull TextView watchField,
      @NonNull TextView word, @NonNull LinearLayout wordContainer,
      @NonNull LinearLayout wordInfoContent) {
    // Plain reference copies with no validation; the non-null guarantee comes entirely from the
    // checks in bind.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.addPlusMent = addPlusMent;
    this.attrField = attrField;
    this.back = back;
    this.bgPhotoField = bgPhotoField;
    this.comboField = comboField;
    this.complimentField = complimentField;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.emptyInfo = emptyInfo;
    this.evenWordMeanList = evenWordMeanList;
    this.exampleLocal = exampleLocal;
    this.exampleTarget = exampleTarget;
    this.feverField = feverField;
    this.fieldBanner = fieldBanner;
    this.followingParticles = followingParticles;
    this.gameField = gameField;
    this.hammer = hammer;
    this.hammerCrash = hammerCrash;
    this.hammerHintContainer = hammerHintContainer;
    this.hammerSmashContainer = hammerSmashContainer;
    this.hammerStar1 = hammerStar1;
    this.hammerStar2 = hammerStar2;
    this.hint = hint;
    this.hintContainer = hintContainer;
    this.hintTooltip = hintTooltip;
    this.imageView9 = imageView9;
    this.infiniteIcon = infiniteIcon;
    this.infoLayout = infoLayout;
    this.levelClearContainer = levelClearContainer;
    this.loadingView = loadingView;
    this.longHint = longHint;
    this.lottie = lottie;
    this.means = means;
    this.menuBtn = menuBtn;
    this.playGameContainer = playGameContainer;
    this.pronunciation = pronunciation;
    this.quizPageFiled = quizPageFiled;
    this.reviewStageTitle = reviewStageTitle;
    this.reviewStageTtsContainer = reviewStageTtsContainer;
    this.reviewStageTutorialContainer = reviewStageTutorialContainer;
    this.search = search;
    this.shootingStarHead = shootingStarHead;
    this.shootingStarTail = shootingStarTail;
    this.stageClearContainer = stageClearContainer;
    this.stageState = stageState;
    this.textView32 = textView32;
    this.thunderbolt = thunderbolt;
    this.thunderboltEffect1 = thunderboltEffect1;
    this.thunderboltEffect2 = thunderboltEffect2;
    this.thunderboltHintContainer = thunderboltHintContainer;
    this.watchField = watchField;
    this.word = word;
    this.wordContainer = wordContainer;
    this.wordInfoContent = wordInfoContent;
  }

  /**
   * Satisfies ViewBinding by returning the view that was passed to bind, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater ignores the root's
   * layout parameters, so the caller has to place the returned root itself.
   */
  @NonNull
  public static LayoutAlphacrossReviewInfinityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is used directly to add the root; a null parent then throws NullPointerException.
   */
  @NonNull
  public static LayoutAlphacrossReviewInfinityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search the wrong tree. Passing parent still lets
    // the inflater build layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.layout_alphacross_review_infinity_quiz, parent, false);
    // Attaching is done by hand after inflation, so the object bound below is the layout's own top
    // view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated tree lacks any required id, so a returned binding always has every
    // field set.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree. rootView must be a ConstraintLayout, since it is cast to one,
   * and must contain every id looked up below. A child whose id matches but whose class differs
   * from the declared type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static LayoutAlphacrossReviewInfinityQuizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept in "id" for the error message.
    int id;
    // The labelled block lets a single break jump to the error path. Lookups follow the field
    // names in alphabetical order, which decides which id gets reported when several are missing.
    // For example, if both hint and word were absent, the message would name hint, because hint is
    // checked earlier.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this id; the null check below turns that into the error path.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then handed to their own binding's bind.
      // That call checks the included children itself and can throw its own missing-view error
      // before this method goes on.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.add_plus_ment;
      TextView addPlusMent = ViewBindings.findChildViewById(rootView, id);
      if (addPlusMent == null) {
        break missingId;
      }

      id = R.id.attr_field;
      HorizontalScrollView attrField = ViewBindings.findChildViewById(rootView, id);
      if (attrField == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_photo_field;
      ImageView bgPhotoField = ViewBindings.findChildViewById(rootView, id);
      if (bgPhotoField == null) {
        break missingId;
      }

      id = R.id.combo_field;
      TextView comboField = ViewBindings.findChildViewById(rootView, id);
      if (comboField == null) {
        break missingId;
      }

      id = R.id.compliment_field;
      TextView complimentField = ViewBindings.findChildViewById(rootView, id);
      if (complimentField == null) {
        break missingId;
      }

      // The root itself fills the constraintLayout field. If rootView is some other view class,
      // this cast throws ClassCastException, after the six lookups above have already run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_info;
      ConstraintLayout emptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfo == null) {
        break missingId;
      }

      id = R.id.even_word_mean_list;
      LinearLayout evenWordMeanList = ViewBindings.findChildViewById(rootView, id);
      if (evenWordMeanList == null) {
        break missingId;
      }

      id = R.id.example_local;
      TextView exampleLocal = ViewBindings.findChildViewById(rootView, id);
      if (exampleLocal == null) {
        break missingId;
      }

      id = R.id.example_target;
      TextView exampleTarget = ViewBindings.findChildViewById(rootView, id);
      if (exampleTarget == null) {
        break missingId;
      }

      id = R.id.fever_field;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // but of another class fails here with ClassCastException, not with the missing-id message.
      FeverView feverField = ViewBindings.findChildViewById(rootView, id);
      if (feverField == null) {
        break missingId;
      }

      id = R.id.field_banner;
      LinearLayout fieldBanner = ViewBindings.findChildViewById(rootView, id);
      if (fieldBanner == null) {
        break missingId;
      }

      id = R.id.following_particles;
      BurstParticlesView followingParticles = ViewBindings.findChildViewById(rootView, id);
      if (followingParticles == null) {
        break missingId;
      }

      id = R.id.game_field;
      RelativeLayout gameField = ViewBindings.findChildViewById(rootView, id);
      if (gameField == null) {
        break missingId;
      }

      id = R.id.hammer;
      LottieAnimationView hammer = ViewBindings.findChildViewById(rootView, id);
      if (hammer == null) {
        break missingId;
      }

      id = R.id.hammer_crash;
      LottieAnimationView hammerCrash = ViewBindings.findChildViewById(rootView, id);
      if (hammerCrash == null) {
        break missingId;
      }

      id = R.id.hammer_hint_container;
      ConstraintLayout hammerHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hammerHintContainer == null) {
        break missingId;
      }

      id = R.id.hammer_smash_container;
      ConstraintLayout hammerSmashContainer = ViewBindings.findChildViewById(rootView, id);
      if (hammerSmashContainer == null) {
        break missingId;
      }

      id = R.id.hammer_star1;
      LottieAnimationView hammerStar1 = ViewBindings.findChildViewById(rootView, id);
      if (hammerStar1 == null) {
        break missingId;
      }

      id = R.id.hammer_star2;
      LottieAnimationView hammerStar2 = ViewBindings.findChildViewById(rootView, id);
      if (hammerStar2 == null) {
        break missingId;
      }

      id = R.id.hint;
      InfinityHammerTimeView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_container;
      ConstraintLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hint_tooltip;
      ConstraintLayout hintTooltip = ViewBindings.findChildViewById(rootView, id);
      if (hintTooltip == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.infinite_icon;
      ImageView infiniteIcon = ViewBindings.findChildViewById(rootView, id);
      if (infiniteIcon == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ScrollView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.level_clear_container;
      // Kept as a plain View because only the binding built from it on the following lines is
      // stored.
      View levelClearContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelClearContainer == null) {
        break missingId;
      }
      LayoutInfinityGameLevelClearBinding binding_levelClearContainer = LayoutInfinityGameLevelClearBinding.bind(levelClearContainer);

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.long_hint;
      InfinityThunderTimeView longHint = ViewBindings.findChildViewById(rootView, id);
      if (longHint == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.means;
      TextView means = ViewBindings.findChildViewById(rootView, id);
      if (means == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.play_game_container;
      ConstraintLayout playGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (playGameContainer == null) {
        break missingId;
      }

      id = R.id.pronunciation;
      TextView pronunciation = ViewBindings.findChildViewById(rootView, id);
      if (pronunciation == null) {
        break missingId;
      }

      id = R.id.quiz_page_filed;
      FeverCustomGridView quizPageFiled = ViewBindings.findChildViewById(rootView, id);
      if (quizPageFiled == null) {
        break missingId;
      }

      id = R.id.review_stage_title;
      TextView reviewStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageTitle == null) {
        break missingId;
      }

      id = R.id.review_stage_tts_container;
      View reviewStageTtsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageTtsContainer == null) {
        break missingId;
      }
      // The tts and tutorial containers are two separate includes of the same sub-layout, each
      // bound independently from its own id.
      LayoutReviewStageTutorialBinding binding_reviewStageTtsContainer = LayoutReviewStageTutorialBinding.bind(reviewStageTtsContainer);

      id = R.id.review_stage_tutorial_container;
      View reviewStageTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageTutorialContainer == null) {
        break missingId;
      }
      LayoutReviewStageTutorialBinding binding_reviewStageTutorialContainer = LayoutReviewStageTutorialBinding.bind(reviewStageTutorialContainer);

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shooting_star_head;
      RelativeLayout shootingStarHead = ViewBindings.findChildViewById(rootView, id);
      if (shootingStarHead == null) {
        break missingId;
      }

      id = R.id.shooting_star_tail;
      ImageView shootingStarTail = ViewBindings.findChildViewById(rootView, id);
      if (shootingStarTail == null) {
        break missingId;
      }

      id = R.id.stage_clear_container;
      View stageClearContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageClearContainer == null) {
        break missingId;
      }
      LayoutReviewStageClearBinding binding_stageClearContainer = LayoutReviewStageClearBinding.bind(stageClearContainer);

      id = R.id.stage_state;
      LinearLayout stageState = ViewBindings.findChildViewById(rootView, id);
      if (stageState == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.thunderbolt;
      LottieAnimationView thunderbolt = ViewBindings.findChildViewById(rootView, id);
      if (thunderbolt == null) {
        break missingId;
      }

      id = R.id.thunderbolt_effect_1;
      LottieAnimationView thunderboltEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (thunderboltEffect1 == null) {
        break missingId;
      }

      id = R.id.thunderbolt_effect_2;
      LottieAnimationView thunderboltEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (thunderboltEffect2 == null) {
        break missingId;
      }

      id = R.id.thunderbolt_hint_container;
      ConstraintLayout thunderboltHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (thunderboltHintContainer == null) {
        break missingId;
      }

      id = R.id.watch_field;
      TextView watchField = ViewBindings.findChildViewById(rootView, id);
      if (watchField == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_container;
      LinearLayout wordContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordContainer == null) {
        break missingId;
      }

      id = R.id.word_info_content;
      LinearLayout wordInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (wordInfoContent == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null. rootView is
      // cast again for the root field and is the same object already passed as constraintLayout.
      return new LayoutAlphacrossReviewInfinityQuizBinding((ConstraintLayout) rootView,
          binding_adLayout, addPlusMent, attrField, back, bgPhotoField, comboField,
          complimentField, constraintLayout, container, emptyInfo, evenWordMeanList, exampleLocal,
          exampleTarget, feverField, fieldBanner, followingParticles, gameField, hammer,
          hammerCrash, hammerHintContainer, hammerSmashContainer, hammerStar1, hammerStar2, hint,
          hintContainer, hintTooltip, imageView9, infiniteIcon, infoLayout,
          binding_levelClearContainer, loadingView, longHint, lottie, means, menuBtn,
          playGameContainer, pronunciation, quizPageFiled, reviewStageTitle,
          binding_reviewStageTtsContainer, binding_reviewStageTutorialContainer, search,
          shootingStarHead, shootingStarTail, binding_stageClearContainer, stageState, textView32,
          thunderbolt, thunderboltEffect1, thunderboltEffect2, thunderboltHintContainer,
          watchField, word, wordContainer, wordInfoContent);
    }
    // Reached only through a break, so id still holds the first id that was not found.
    // getResourceName turns it into its full package:type/entry name, so the message shows a
    // readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended. For example, a
    // tree lacking only word_info_content passes every earlier check and ends up here with the
    // resource name of word_info_content in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
