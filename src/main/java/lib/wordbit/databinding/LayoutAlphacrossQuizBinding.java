/*
 * Wraps one inflated quiz screen layout and holds a typed, non-null reference to each of its named
 * child views, so game code can reach them as fields instead of searching by id. Either inflate
 * method inflates the layout and then hands its root to bind. Bind looks up every required id in a
 * fixed order, binds two nested sub-layouts through their own binding classes, and only then runs
 * the private constructor. If any id is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a binding object exists only with every field filled.
 * The fields are final and set once, and the class holds no other state.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import lib.wordbit.games.CustomGridView;
import lib.wordbit.games.FeverView;
import lib.wordbit.games.HammerTimeView;
import lib.wordbit.games.ScoreIncreaseTextView;
import lib.wordbit.games.ThunderTimeView;

/**
 * Final and implementing only ViewBinding, so its whole contract is getRoot plus the public fields
 * set by the constructor.
 */
public final class LayoutAlphacrossQuizBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind also stores this same object in constraintLayout,
   * so those two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding built from the child with id ad_layout, so the views inside
   * that included layout are reached through its own fields.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final TextView addAction;

  @NonNull
  public final HorizontalScrollView attrField;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bestField;

  @NonNull
  public final ConstraintLayout cheerField;

  @NonNull
  public final TextView combo01Field;

  @NonNull
  public final TextView combo02Field;

  @NonNull
  public final TextView comboField;

  @NonNull
  public final LinearLayout comboTopField;

  @NonNull
  public final TextView complimentField;

  /**
   * Filled without any lookup: bind casts the root itself into this field, so it always equals
   * rootView rather than naming a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView correntWordCount;

  /**
   * Typed as ScoreIncreaseTextView, so if the view under count_field is of an unrelated class,
   * bind fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ScoreIncreaseTextView countField;

  @NonNull
  public final ImageView debug;

  @NonNull
  public final LinearLayout evenWordMeanList;

  @NonNull
  public final ImageView feverBg;

  @NonNull
  public final FeverView feverField;

  @NonNull
  public final ImageView feverNeon;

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
  public final HammerTimeView hint;

  @NonNull
  public final ConstraintLayout hintContainer;

  @NonNull
  public final ConstraintLayout hintTooltip;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ThunderTimeView longHint;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Second nested binding, built from the view with id new_season_reward_banner; like adLayout,
   * its inner views are reached through its own fields rather than through this class.
   */
  @NonNull
  public final GameTimeAttackNewSeasonRewardBannerBinding newSeasonRewardBanner;

  @NonNull
  public final LinearLayout oddWordMeanList;

  @NonNull
  public final CustomGridView quizPageFiled;

  @NonNull
  public final LottieAnimationView scoreEffect01;

  @NonNull
  public final RelativeLayout shootingStarHead;

  @NonNull
  public final ImageView shootingStarTail;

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
  public final ProgressBar timeBar;

  @NonNull
  public final ConstraintLayout timeBarContainer;

  @NonNull
  public final ImageView timeProgress;

  @NonNull
  public final TextView watchField;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. Arguments are positional and several share a type, such as ten TextView and
   * nine LottieAnimationView parameters. Swapping two of them in the call in bind would therefore
   * compile and silently cross-wire fields.
   */
  private LayoutAlphacrossQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull TextView addAction,
      @NonNull HorizontalScrollView attrField, @NonNull ImageView back,
      @NonNull TextView bestField, @NonNull ConstraintLayout cheerField,
      @NonNull TextView combo01Field, @NonNull TextView combo02Field,
      @NonNull TextView comboField, @NonNull LinearLayout comboTopField,
      @NonNull TextView complimentField, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout container, @NonNull TextView correntWordCount,
      @NonNull ScoreIncreaseTextView countField, @NonNull ImageView debug,
      @NonNull LinearLayout evenWordMeanList, @NonNull ImageView feverBg,
      @NonNull FeverView feverField, @NonNull ImageView feverNeon,
      @NonNull LinearLayout fieldBanner, @NonNull BurstParticlesView followingParticles,
      @NonNull RelativeLayout gameField, @NonNull LottieAnimationView hammer,
      @NonNull LottieAnimationView hammerCrash, @NonNull ConstraintLayout hammerHintContainer,
      @NonNull ConstraintLayout hammerSmashContainer, @NonNull LottieAnimationView hammerStar1,
      @NonNull LottieAnimationView hammerStar2, @NonNull HammerTimeView hint,
      @NonNull ConstraintLayout hintContainer, @NonNull ConstraintLayout hintTooltip,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout loadingView,
      @NonNull ThunderTimeView longHint, @NonNull LottieAnimationView lottie,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView menuBtn,
      @NonNull GameTimeAttackNewSeasonRewardBannerBinding newSeasonRewardBanner,
      @NonNull LinearLayout oddWordMeanList, @NonNull CustomGridView quizPageFiled,
      @NonNull LottieAnimationView scoreEffect01, @NonNull RelativeLayout shootingStarHead,
      @NonNull ImageView shootingStarTail, @NonNull TextView stageField,
      @NonNull LinearLayout stageState, @NonNull TextView textView32,
      @NonNull LottieAnimationView thunderbolt, @NonNull LottieAnimationView thunderboltEffect1,
      @NonNull LottieAnimationView thunderboltEffect2,
      @NonNull ConstraintLayout thunderboltHintContainer, @NonNull ProgressBar timeBar,
      @NonNull ConstraintLayout timeBarContainer, @NonNull ImageView timeProgress,
      @NonNull TextView watchField) {
    // Each field is final and is assigned exactly once here; the assignments have no order
    // dependency on one another.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.addAction = addAction;
    this.attrField = attrField;
    this.back = back;
    this.bestField = bestField;
    this.cheerField = cheerField;
    this.combo01Field = combo01Field;
    this.combo02Field = combo02Field;
    this.comboField = comboField;
    this.comboTopField = comboTopField;
    this.complimentField = complimentField;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.correntWordCount = correntWordCount;
    this.countField = countField;
    this.debug = debug;
    this.evenWordMeanList = evenWordMeanList;
    this.feverBg = feverBg;
    this.feverField = feverField;
    this.feverNeon = feverNeon;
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
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.loadingView = loadingView;
    this.longHint = longHint;
    this.lottie = lottie;
    this.mainContainer = mainContainer;
    this.menuBtn = menuBtn;
    this.newSeasonRewardBanner = newSeasonRewardBanner;
    this.oddWordMeanList = oddWordMeanList;
    this.quizPageFiled = quizPageFiled;
    this.scoreEffect01 = scoreEffect01;
    this.shootingStarHead = shootingStarHead;
    this.shootingStarTail = shootingStarTail;
    this.stageField = stageField;
    this.stageState = stageState;
    this.textView32 = textView32;
    this.thunderbolt = thunderbolt;
    this.thunderboltEffect1 = thunderboltEffect1;
    this.thunderboltEffect2 = thunderboltEffect2;
    this.thunderboltHintContainer = thunderboltHintContainer;
    this.timeBar = timeBar;
    this.timeBarContainer = timeBarContainer;
    this.timeProgress = timeProgress;
    this.watchField = watchField;
  }

  /**
   * Returns the exact object handed to bind, typed as ConstraintLayout rather than View, which the
   * ViewBinding interface allows through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: without a parent the inflater does not apply the root's
   * layout params, and the caller must add getRoot to a container itself if needed.
   */
  @NonNull
  public static LayoutAlphacrossQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlphacrossQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true. LayoutInflater.inflate
    // returns the parent instead of the inflated view when it attaches, and bind needs the
    // inflated root. The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.layout_alphacross_quiz, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the inflated view already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids with matching view classes. The root
   * must itself be a ConstraintLayout; a root inflated elsewhere works as long as it meets these
   * conditions.
   */
  @NonNull
  public static LayoutAlphacrossQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed check breaks to the code after the block, which turns the last
    // stored id into an error. Reaching the return inside means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order, and the first absent id decides the error. For example,
      // if the view with id back is missing, ad_layout, add_action and attr_field are found first.
      // The id is left holding back's id at the break, the message names back, and later ids are
      // never checked.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found. Anything this nested bind
      // throws propagates straight out of this method, since only checks written inside this block
      // can break to the label.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.add_action;
      // The lookup is generic, so its result is cast to the declared local type on assignment. A
      // view of an unrelated class under this id raises ClassCastException instead of taking the
      // missing-id path.
      TextView addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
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

      id = R.id.best_field;
      TextView bestField = ViewBindings.findChildViewById(rootView, id);
      if (bestField == null) {
        break missingId;
      }

      id = R.id.cheer_field;
      ConstraintLayout cheerField = ViewBindings.findChildViewById(rootView, id);
      if (cheerField == null) {
        break missingId;
      }

      id = R.id.combo01_field;
      TextView combo01Field = ViewBindings.findChildViewById(rootView, id);
      if (combo01Field == null) {
        break missingId;
      }

      id = R.id.combo02_field;
      TextView combo02Field = ViewBindings.findChildViewById(rootView, id);
      if (combo02Field == null) {
        break missingId;
      }

      id = R.id.combo_field;
      TextView comboField = ViewBindings.findChildViewById(rootView, id);
      if (comboField == null) {
        break missingId;
      }

      id = R.id.combo_top_field;
      LinearLayout comboTopField = ViewBindings.findChildViewById(rootView, id);
      if (comboTopField == null) {
        break missingId;
      }

      id = R.id.compliment_field;
      TextView complimentField = ViewBindings.findChildViewById(rootView, id);
      if (complimentField == null) {
        break missingId;
      }

      // The root has no id lookup and is cast directly. A root that is not a ConstraintLayout
      // fails here with ClassCastException, even though the earlier lookups have already
      // succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.corrent_word_count;
      TextView correntWordCount = ViewBindings.findChildViewById(rootView, id);
      if (correntWordCount == null) {
        break missingId;
      }

      id = R.id.count_field;
      ScoreIncreaseTextView countField = ViewBindings.findChildViewById(rootView, id);
      if (countField == null) {
        break missingId;
      }

      id = R.id.debug;
      ImageView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.even_word_mean_list;
      LinearLayout evenWordMeanList = ViewBindings.findChildViewById(rootView, id);
      if (evenWordMeanList == null) {
        break missingId;
      }

      id = R.id.fever_bg;
      ImageView feverBg = ViewBindings.findChildViewById(rootView, id);
      if (feverBg == null) {
        break missingId;
      }

      id = R.id.fever_field;
      FeverView feverField = ViewBindings.findChildViewById(rootView, id);
      if (feverField == null) {
        break missingId;
      }

      id = R.id.fever_neon;
      ImageView feverNeon = ViewBindings.findChildViewById(rootView, id);
      if (feverNeon == null) {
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
      HammerTimeView hint = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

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
      ThunderTimeView longHint = ViewBindings.findChildViewById(rootView, id);
      if (longHint == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.new_season_reward_banner;
      // Fetched as a plain View, because only the nested binding class works with its children. A
      // null here reports new_season_reward_banner itself, not an id inside the banner.
      View newSeasonRewardBanner = ViewBindings.findChildViewById(rootView, id);
      if (newSeasonRewardBanner == null) {
        break missingId;
      }
      // Bound only after its root passed the null check above, so this nested bind never receives
      // null from this method.
      GameTimeAttackNewSeasonRewardBannerBinding binding_newSeasonRewardBanner = GameTimeAttackNewSeasonRewardBannerBinding.bind(newSeasonRewardBanner);

      id = R.id.odd_word_mean_list;
      LinearLayout oddWordMeanList = ViewBindings.findChildViewById(rootView, id);
      if (oddWordMeanList == null) {
        break missingId;
      }

      id = R.id.quiz_page_filed;
      CustomGridView quizPageFiled = ViewBindings.findChildViewById(rootView, id);
      if (quizPageFiled == null) {
        break missingId;
      }

      id = R.id.score_effect_01;
      LottieAnimationView scoreEffect01 = ViewBindings.findChildViewById(rootView, id);
      if (scoreEffect01 == null) {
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

      id = R.id.time_bar;
      ProgressBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.time_bar_container;
      ConstraintLayout timeBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeBarContainer == null) {
        break missingId;
      }

      id = R.id.time_progress;
      ImageView timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      // Last lookup; passing this check means all required ids were found and the constructor can
      // run.
      id = R.id.watch_field;
      TextView watchField = ViewBindings.findChildViewById(rootView, id);
      if (watchField == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two nested bindings are passed in
      // place of the raw included views found earlier, and the root is cast again for the first
      // argument.
      return new LayoutAlphacrossQuizBinding((ConstraintLayout) rootView, binding_adLayout,
          addAction, attrField, back, bestField, cheerField, combo01Field, combo02Field, comboField,
          comboTopField, complimentField, constraintLayout, container, correntWordCount, countField,
          debug, evenWordMeanList, feverBg, feverField, feverNeon, fieldBanner, followingParticles,
          gameField, hammer, hammerCrash, hammerHintContainer, hammerSmashContainer, hammerStar1,
          hammerStar2, hint, hintContainer, hintTooltip, imageView9, linearLayout3, linearLayout4,
          loadingView, longHint, lottie, mainContainer, menuBtn, binding_newSeasonRewardBanner,
          oddWordMeanList, quizPageFiled, scoreEffect01, shootingStarHead, shootingStarTail,
          stageField, stageState, textView32, thunderbolt, thunderboltEffect1, thunderboltEffect2,
          thunderboltHintContainer, timeBar, timeBarContainer, timeProgress, watchField);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the full resource name in package:type/entry form, so the message identifies the
    // view even though no reference to it exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields; the
    // @NonNull annotation on every field relies on this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
