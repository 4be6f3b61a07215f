/*
 * Wraps one inflated quiz screen layout in an object whose final fields give typed access to its
 * child views, so callers skip repeated id lookups. Instances come either from inflate, which
 * inflates the layout resource, optionally attaches it to a parent and then hands the root to
 * bind, or from bind called directly on a root that was inflated elsewhere. bind looks up every
 * required child by id in a fixed order, wraps four included sub-layouts in their own binding
 * objects, and throws as soon as one id is absent. Because the private constructor is reached only
 * after all lookups succeed, a returned instance never holds a null field. The root view is cast
 * to ConstraintLayout once and serves both getRoot and the constraintLayout field.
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
import lib.wordbit.games.infinity.InfinityCustomGridView;
import lib.wordbit.games.infinity.InfinityHammerTimeView;
import lib.wordbit.games.infinity.InfinityThunderTimeView;

/**
 * Holds one reference per required view of a single inflated layout tree; the references are final
 * and set once, so a binding stays tied to the tree it was built from and must be rebuilt if the
 * layout is inflated again.
 */
public final class LayoutAlphacrossInfinityQuizBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind stores the View it was given here after
   * casting it to ConstraintLayout, so a root of any other class fails with ClassCastException
   * before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included banner layout rather than a raw view; its own fields reach
   * the banner's children, and it was built by ContainerBannerBinding.bind on the view found under
   * R.id.ad_layout.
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
   * Not a separate child: bind fills this with the same object as rootView, so constraintLayout
   * and getRoot() return the identical view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout content3Container;

  @NonNull
  public final TextView content3Info;

  @NonNull
  public final LottieAnimationView content3Lottie;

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
  public final ConstraintLayout imageTutorial;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView infiniteIcon;

  @NonNull
  public final ScrollView infoLayout;

  /**
   * Nested binding for an included sub-layout, built from the view found under
   * R.id.level_clear_container; the sub-layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutInfinityGameLevelClearBinding levelClearContainer;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final InfinityThunderTimeView longHint;

  @NonNull
  public final LottieAnimationView lottieCloud;

  @NonNull
  public final TextView means;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView next;

  @NonNull
  public final ConstraintLayout playGameContainer;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final InfinityCustomGridView quizPageFiled;

  /**
   * Nested binding built by LayoutReviewStageTutorialBinding.bind from the view under
   * R.id.review_stage_tts_container, so a missing child inside that sub-layout also stops the
   * outer bind.
   */
  @NonNull
  public final LayoutReviewStageTutorialBinding reviewStageTtsContainer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout shootingStarHead;

  @NonNull
  public final ImageView shootingStarTail;

  /**
   * Nested binding built from the view under R.id.stage_clear_container, following the same
   * pattern as levelClearContainer.
   */
  @NonNull
  public final LayoutInfinityGameStageClearBinding stageClearContainer;

  @NonNull
  public final TextView stageField;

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
   * Private, so bind is the only way in; the parameters follow the field order and must stay in
   * step with the argument list at the single call site, because many share a type and a swap
   * would still compile.
   */
  private LayoutAlphacrossInfinityQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull TextView addPlusMent,
      @NonNull HorizontalScrollView attrField, @NonNull ImageView back,
      @NonNull ImageView bgPhotoField, @NonNull TextView comboField,
      @NonNull TextView complimentField, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout11, @NonNull LinearLayout container,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout content3Container,
      @NonNull TextView content3Info, @NonNull LottieAnimationView content3Lottie,
      @NonNull ConstraintLayout emptyInfo, @NonNull LinearLayout evenWordMeanList,
      @NonNull TextView exampleLocal, @NonNull TextView exampleTarget,
      @NonNull FeverView feverField, @NonNull LinearLayout fieldBanner,
      @NonNull BurstParticlesView followingParticles, @NonNull RelativeLayout gameField,
      @NonNull LottieAnimationView hammer, @NonNull LottieAnimationView hammerCrash,
      @NonNull ConstraintLayout hammerHintContainer,
      @NonNull ConstraintLayout hammerSmashContainer,
      @NonNull LottieAnimationView hammerStar1, @NonNull LottieAnimationView hammerStar2,
      @NonNull InfinityHammerTimeView hint, @NonNull ConstraintLayout hintContainer,
      @NonNull ConstraintLayout hintTooltip, @NonNull ConstraintLayout imageTutorial,
      @NonNull ImageView imageView9, @NonNull ImageView infiniteIcon,
      @NonNull ScrollView infoLayout,
      @NonNull LayoutInfinityGameLevelClearBinding levelClearContainer,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout loadingView,
      @NonNull InfinityThunderTimeView longHint, @NonNull LottieAnimationView lottieCloud,
      @NonNull TextView means, @NonNull ImageView menuBtn, @NonNull TextView next,
      @NonNull ConstraintLayout playGameContainer, @NonNull TextView pronunciation,
      @NonNull InfinityCustomGridView quizPageFiled,
      @NonNull LayoutReviewStageTutorialBinding reviewStageTtsContainer,
      @NonNull ImageView search, @NonNull RelativeLayout shootingStarHead,
      @NonNull ImageView shootingStarTail,
      @NonNull LayoutInfinityGameStageClearBinding stageClearContainer,
      @NonNull TextView stageField, @NonNull LinearLayout stageState,
      @NonNull TextView textView32, @NonNull LottieAnimationView thunderbolt,
      @NonNull LottieAnimationView thunderboltEffect1,
      @NonNull LottieAnimationView thunderboltEffect2,
      @NonNull ConstraintLayout thunderboltHintContainer, @NonNull TextView watchField,
      @NonNull TextView word, @NonNull LinearLayout wordContainer,
      @NonNull LinearLayout wordInfoContent) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind having rejected every missing view before calling here.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.addPlusMent = addPlusMent;
    this.attrField = attrField;
    this.back = back;
    this.bgPhotoField = bgPhotoField;
    this.comboField = comboField;
    this.complimentField = complimentField;
    this.constraintLayout = constraintLayout;
    this.constraintLayout11 = constraintLayout11;
    this.container = container;
    this.content = content;
    this.content3Container = content3Container;
    this.content3Info = content3Info;
    this.content3Lottie = content3Lottie;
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
    this.imageTutorial = imageTutorial;
    this.imageView9 = imageView9;
    this.infiniteIcon = infiniteIcon;
    this.infoLayout = infoLayout;
    this.levelClearContainer = levelClearContainer;
    this.linearLayout4 = linearLayout4;
    this.loadingView = loadingView;
    this.longHint = longHint;
    this.lottieCloud = lottieCloud;
    this.means = means;
    this.menuBtn = menuBtn;
    this.next = next;
    this.playGameContainer = playGameContainer;
    this.pronunciation = pronunciation;
    this.quizPageFiled = quizPageFiled;
    this.reviewStageTtsContainer = reviewStageTtsContainer;
    this.search = search;
    this.shootingStarHead = shootingStarHead;
    this.shootingStarTail = shootingStarTail;
    this.stageClearContainer = stageClearContainer;
    this.stageField = stageField;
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
   * Satisfies the ViewBinding contract with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same tree root that bind received, for example to pass to setContentView or to
    // return from a fragment's view creation.
    return rootView;
  }

  /**
   * Convenience form for a binding that has no parent yet; it forwards a null parent and
   * attachToParent false to the three-argument overload.
   */
  @NonNull
  public static LayoutAlphacrossInfinityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from, so any
    // layout_* attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the screen's layout resource and binds it; attachToParent decides only whether the
   * new root is added to parent here or left for the caller to add later.
   */
  @NonNull
  public static LayoutAlphacrossInfinityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so inflate returns the new root itself rather than
    // the parent; the parent is still used, when non-null, to build the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_alphacross_infinity_quiz, parent, false);
    // Attaching is done by hand after inflation so that bind below always receives the layout
    // root. Passing true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Validates and collects all required children of an existing root; it needs the tree produced
   * from this layout, and the root must be a ConstraintLayout because of the casts below.
   */
  @NonNull
  public static LayoutAlphacrossInfinityQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after the block, while
    // success leaves only through the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that on a break it still names the view that was not
      // found. For example, if R.id.back is absent, the break fires with id holding R.id.back, and
      // the message names that entry.
      id = R.id.ad_layout;
      // findChildViewById returns null when nothing under rootView carries the id, which is the
      // single condition tested after each lookup.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the included layout can throw on its own if one of its children is missing, so
      // bind may fail inside this call as well as through the labelled block.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.add_plus_ment;
      // The lookup's generic result is cast to the declared type on assignment; a view with the
      // right id but a different class throws ClassCastException rather than taking the
      // missing-view path.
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

      // No lookup and no change to id: the root itself becomes the constraintLayout field, and
      // this cast throws ClassCastException when the root is some other class.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing, only the first in this
      // sequence is reported. If both R.id.hammer and R.id.word are absent, the message names
      // hammer because it is checked earlier.
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_3_container;
      ConstraintLayout content3Container = ViewBindings.findChildViewById(rootView, id);
      if (content3Container == null) {
        break missingId;
      }

      id = R.id.content_3_info;
      TextView content3Info = ViewBindings.findChildViewById(rootView, id);
      if (content3Info == null) {
        break missingId;
      }

      id = R.id.content_3_lottie;
      LottieAnimationView content3Lottie = ViewBindings.findChildViewById(rootView, id);
      if (content3Lottie == null) {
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

      // FeverView and BurstParticlesView are project classes; the generic lookup casts to them the
      // same way it casts to platform widgets.
      id = R.id.fever_field;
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

      // The field named hint holds an InfinityHammerTimeView, and longHint further down holds an
      // InfinityThunderTimeView; the types come from the declarations, not from the names.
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

      id = R.id.image_tutorial;
      ConstraintLayout imageTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageTutorial == null) {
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
      // Typed as plain View because only the included sub-layout's root is needed here; its typed
      // children come from the nested binding created next.
      View levelClearContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelClearContainer == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; a missing child
      // inside the included layout fails inside that call.
      LayoutInfinityGameLevelClearBinding binding_levelClearContainer = LayoutInfinityGameLevelClearBinding.bind(levelClearContainer);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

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

      id = R.id.lottie_cloud;
      LottieAnimationView lottieCloud = ViewBindings.findChildViewById(rootView, id);
      if (lottieCloud == null) {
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

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      // The id entry is quiz_page_filed, matching the field quizPageFiled; both names have to
      // agree with the layout XML for this lookup to succeed.
      id = R.id.quiz_page_filed;
      InfinityCustomGridView quizPageFiled = ViewBindings.findChildViewById(rootView, id);
      if (quizPageFiled == null) {
        break missingId;
      }

      id = R.id.review_stage_tts_container;
      // Same pattern as the other included layouts: find the included root as a plain View, check
      // it, then wrap it in its own binding.
      View reviewStageTtsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageTtsContainer == null) {
        break missingId;
      }
      // After this point reviewStageTtsContainer is used only through
      // binding_reviewStageTtsContainer, which is what the constructor stores.
      LayoutReviewStageTutorialBinding binding_reviewStageTtsContainer = LayoutReviewStageTutorialBinding.bind(reviewStageTtsContainer);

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
      // The included stage clear layout is located like the level clear one; the two are separate
      // includes with separate ids.
      View stageClearContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageClearContainer == null) {
        break missingId;
      }
      // The nested bind runs only when the include is present, keeping the outer missing-id
      // message accurate for the include itself.
      LayoutInfinityGameStageClearBinding binding_stageClearContainer = LayoutInfinityGameStageClearBinding.bind(stageClearContainer);

      id = R.id.stage_field;
      TextView stageField = ViewBindings.findChildViewById(rootView, id);
      if (stageField == null) {
        break missingId;
      }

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

      // Last required lookup; once it passes, every local used by the constructor call below is
      // known to be non-null.
      id = R.id.word_info_content;
      LinearLayout wordInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (wordInfoContent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again here; this cannot fail because the same cast
      // already succeeded above. The argument order has to match the constructor's parameters one
      // for one, and same-typed neighbours such as comboField and complimentField would compile if
      // swapped but would bind the wrong views.
      return new LayoutAlphacrossInfinityQuizBinding((ConstraintLayout) rootView, binding_adLayout,
          addPlusMent, attrField, back, bgPhotoField, comboField, complimentField, constraintLayout,
          constraintLayout11, container, content, content3Container, content3Info, content3Lottie,
          emptyInfo, evenWordMeanList, exampleLocal, exampleTarget, feverField, fieldBanner,
          followingParticles, gameField, hammer, hammerCrash, hammerHintContainer,
          hammerSmashContainer, hammerStar1, hammerStar2, hint, hintContainer, hintTooltip,
          imageTutorial, imageView9, infiniteIcon, infoLayout, binding_levelClearContainer,
          linearLayout4, loadingView, longHint, lottieCloud, means, menuBtn, next, playGameContainer,
          pronunciation, quizPageFiled, binding_reviewStageTtsContainer, search, shootingStarHead,
          shootingStarTail, binding_stageClearContainer, stageField, stageState, textView32, thunderbolt,
          thunderboltEffect1, thunderboltEffect2, thunderboltHintContainer, watchField, word, wordContainer,
          wordInfoContent);
    }
    // Reached only through a break, with id holding the first required id that was not found;
    // getResourceName turns the integer into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null or partial binding, so callers never
    // see a half-filled instance; the message carries the resolved resource name after a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
