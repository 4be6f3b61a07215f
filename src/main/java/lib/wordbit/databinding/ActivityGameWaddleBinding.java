/*
 * Holds typed references to the views of the activity_game_waddle layout, so callers can reach
 * them without looking each one up by id. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or calls bind directly on a root view it already has. bind
 * finds every child by id inside one labelled block and wraps three included sub-layouts in their
 * own binding classes. It then hands all results to the private constructor, which only stores
 * them. getRoot returns the root ConstraintLayout that the whole tree hangs from.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.waddle.WaddleKeyButton;

/**
 * Every field is final and set once in the constructor, so an instance reflects the view tree as
 * bind found it; binding a different root view needs a new instance.
 */
public final class ActivityGameWaddleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind also passes this same object in as
   * fieldRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the ad_layout child, built by ContainerBannerBinding.bind, so the children
   * of that sub-layout are resolved too, not just its root view.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LottieAnimationView backgroundLottie;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * First of six LinearLayouts found under ids box_1_layout to box_6_layout; bind looks all six up
   * separately, and any one of them being absent fails the whole bind.
   */
  @NonNull
  public final LinearLayout box1Layout;

  @NonNull
  public final LinearLayout box2Layout;

  @NonNull
  public final LinearLayout box3Layout;

  @NonNull
  public final LinearLayout box4Layout;

  @NonNull
  public final LinearLayout box5Layout;

  @NonNull
  public final LinearLayout box6Layout;

  /**
   * Letter keys A to Z and the backspace key are WaddleKeyButton instances, 27 fields in all; only
   * buttonOk uses the SolidButton type instead.
   */
  @NonNull
  public final WaddleKeyButton buttonA;

  @NonNull
  public final WaddleKeyButton buttonB;

  @NonNull
  public final WaddleKeyButton buttonBackSpace;

  @NonNull
  public final WaddleKeyButton buttonC;

  @NonNull
  public final WaddleKeyButton buttonD;

  @NonNull
  public final WaddleKeyButton buttonE;

  @NonNull
  public final WaddleKeyButton buttonF;

  @NonNull
  public final WaddleKeyButton buttonG;

  @NonNull
  public final WaddleKeyButton buttonH;

  @NonNull
  public final WaddleKeyButton buttonI;

  @NonNull
  public final WaddleKeyButton buttonJ;

  @NonNull
  public final WaddleKeyButton buttonK;

  @NonNull
  public final WaddleKeyButton buttonL;

  @NonNull
  public final WaddleKeyButton buttonM;

  @NonNull
  public final WaddleKeyButton buttonN;

  @NonNull
  public final WaddleKeyButton buttonO;

  /**
   * The only SolidButton in this binding. Its lookup sits between buttonO and buttonP because
   * lookups run in alphabetical field order, not keyboard order.
   */
  @NonNull
  public final SolidButton buttonOk;

  @NonNull
  public final WaddleKeyButton buttonP;

  @NonNull
  public final WaddleKeyButton buttonQ;

  @NonNull
  public final WaddleKeyButton buttonR;

  @NonNull
  public final WaddleKeyButton buttonS;

  @NonNull
  public final WaddleKeyButton buttonT;

  @NonNull
  public final WaddleKeyButton buttonU;

  @NonNull
  public final WaddleKeyButton buttonV;

  @NonNull
  public final WaddleKeyButton buttonW;

  @NonNull
  public final WaddleKeyButton buttonX;

  @NonNull
  public final WaddleKeyButton buttonY;

  @NonNull
  public final WaddleKeyButton buttonZ;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView fakeBack;

  @NonNull
  public final LinearLayout fieldBanner;

  /**
   * Refers to the same object as rootView: bind takes it by casting the root rather than by
   * searching for a child id.
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final ImageView hintGroupButton;

  @NonNull
  public final ConstraintLayout hintTooltip;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout stageState;

  @NonNull
  public final LinearLayout textView32;

  /**
   * Nested binding for the waddle_level_result include, built by
   * LayoutWaddleLevelResultBinding.bind on the found view.
   */
  @NonNull
  public final LayoutWaddleLevelResultBinding waddleLevelResult;

  /**
   * Nested binding for the waddle_result include, built the same way through
   * LayoutWaddleResultBinding.bind.
   */
  @NonNull
  public final LayoutWaddleResultBinding waddleResult;

  @NonNull
  public final LinearLayout wordBox;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found and is
   * non-null before this runs.
   */
  private ActivityGameWaddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull ImageView back,
      @NonNull ImageView background, @NonNull LottieAnimationView backgroundLottie,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout box1Layout,
      @NonNull LinearLayout box2Layout, @NonNull LinearLayout box3Layout,
      @NonNull LinearLayout box4Layout, @NonNull LinearLayout box5Layout,
      @NonNull LinearLayout box6Layout, @NonNull WaddleKeyButton buttonA,
      @NonNull WaddleKeyButton buttonB, @NonNull WaddleKeyButton buttonBackSpace,
      @NonNull WaddleKeyButton buttonC, @NonNull WaddleKeyButton buttonD,
      @NonNull WaddleKeyButton buttonE, @NonNull WaddleKeyButton buttonF,
      @NonNull WaddleKeyButton buttonG, @NonNull WaddleKeyButton buttonH,
      @NonNull WaddleKeyButton buttonI, @NonNull WaddleKeyButton buttonJ,
      @NonNull WaddleKeyButton buttonK, @NonNull WaddleKeyButton buttonL,
      @NonNull WaddleKeyButton buttonM, @NonNull WaddleKeyButton buttonN,
      @NonNull WaddleKeyButton buttonO, @NonNull SolidButton buttonOk,
      @NonNull WaddleKeyButton buttonP, @NonNull WaddleKeyButton buttonQ,
      @NonNull WaddleKeyButton buttonR, @NonNull WaddleKeyButton buttonS,
      @NonNull WaddleKeyButton buttonT, @NonNull WaddleKeyButton buttonU,
      @NonNull WaddleKeyButton buttonV, @NonNull WaddleKeyButton buttonW,
      @NonNull WaddleKeyButton buttonX, @NonNull WaddleKeyButton buttonY,
      @NonNull WaddleKeyButton buttonZ, @NonNull ConstraintLayout container,
      @NonNull ImageView fakeBack, @NonNull LinearLayout fieldBanner,
      @NonNull ConstraintLayout fieldRoot, @NonNull TextView hintContent,
      @NonNull ImageView hintGroupButton, @NonNull ConstraintLayout hintTooltip,
      @NonNull ImageView imageView9, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout linearLayout4, @NonNull ImageView menuButton,
      @NonNull LinearLayout stageState, @NonNull LinearLayout textView32,
      @NonNull LayoutWaddleLevelResultBinding waddleLevelResult,
      @NonNull LayoutWaddleResultBinding waddleResult, @NonNull LinearLayout wordBox) {
    // Stores each argument unchanged; no view is created, copied or changed here.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back = back;
    this.background = background;
    this.backgroundLottie = backgroundLottie;
    this.bottomLayout = bottomLayout;
    this.box1Layout = box1Layout;
    this.box2Layout = box2Layout;
    this.box3Layout = box3Layout;
    this.box4Layout = box4Layout;
    this.box5Layout = box5Layout;
    this.box6Layout = box6Layout;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonBackSpace = buttonBackSpace;
    this.buttonC = buttonC;
    this.buttonD = buttonD;
    this.buttonE = buttonE;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
    this.buttonI = buttonI;
    this.buttonJ = buttonJ;
    this.buttonK = buttonK;
    this.buttonL = buttonL;
    this.buttonM = buttonM;
    this.buttonN = buttonN;
    this.buttonO = buttonO;
    this.buttonOk = buttonOk;
    this.buttonP = buttonP;
    this.buttonQ = buttonQ;
    this.buttonR = buttonR;
    this.buttonS = buttonS;
    this.buttonT = buttonT;
    this.buttonU = buttonU;
    this.buttonV = buttonV;
    this.buttonW = buttonW;
    this.buttonX = buttonX;
    this.buttonY = buttonY;
    this.buttonZ = buttonZ;
    this.container = container;
    this.fakeBack = fakeBack;
    this.fieldBanner = fieldBanner;
    this.fieldRoot = fieldRoot;
    this.hintContent = hintContent;
    this.hintGroupButton = hintGroupButton;
    this.hintTooltip = hintTooltip;
    this.imageView9 = imageView9;
    this.keyboardLayout = keyboardLayout;
    this.linearLayout4 = linearLayout4;
    this.menuButton = menuButton;
    this.stageState = stageState;
    this.textView32 = textView32;
    this.waddleLevelResult = waddleLevelResult;
    this.waddleResult = waddleResult;
    this.wordBox = wordBox;
  }

  /**
   * Returns the view bind received, which an activity can pass to setContentView after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityGameWaddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and returns the bound result; for example
   * inflate(inflater, frame, true) inflates against frame, adds the root to frame, then binds.
   */
  @NonNull
  public static ActivityGameWaddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the inflater uses parent only to build layout params;
    // attaching is done by the explicit addView below, which keeps the returned view the layout
    // root instead of the parent.
    View root = inflater.inflate(R.layout.activity_game_waddle, parent, false);
    // Only when attachToParent is true is the new root added, so a call with a null parent must
    // pass false here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned instance holds views that are already in
    // parent's hierarchy when attaching was asked for.
    return bind(root);
  }

  /**
   * Builds a binding from a root view whose tree already holds every required id. The root must be
   * a ConstraintLayout, since it is cast twice below, and any missing child throws
   * NullPointerException naming that id.
   */
  @NonNull
  public static ActivityGameWaddleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Labelled block used as an early exit: breaking out skips the return and falls through to the
    // exception code, with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that, on failure, the exception can report which
      // resource id was not found.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The sub-binding is built only after the null check passes, so ContainerBannerBinding.bind
      // never receives null; it may throw its own error if its children are missing.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      // From here each lookup repeats one pattern of setting id, searching the root's tree, and
      // breaking out on null, so the first missing view ends the search and later ids are never
      // checked.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_lottie;
      LottieAnimationView backgroundLottie = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLottie == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.box_1_layout;
      LinearLayout box1Layout = ViewBindings.findChildViewById(rootView, id);
      if (box1Layout == null) {
        break missingId;
      }

      id = R.id.box_2_layout;
      LinearLayout box2Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Layout == null) {
        break missingId;
      }

      id = R.id.box_3_layout;
      LinearLayout box3Layout = ViewBindings.findChildViewById(rootView, id);
      if (box3Layout == null) {
        break missingId;
      }

      id = R.id.box_4_layout;
      LinearLayout box4Layout = ViewBindings.findChildViewById(rootView, id);
      if (box4Layout == null) {
        break missingId;
      }

      id = R.id.box_5_layout;
      LinearLayout box5Layout = ViewBindings.findChildViewById(rootView, id);
      if (box5Layout == null) {
        break missingId;
      }

      id = R.id.box_6_layout;
      LinearLayout box6Layout = ViewBindings.findChildViewById(rootView, id);
      if (box6Layout == null) {
        break missingId;
      }

      // Letter keys are looked up in alphabetical order by field name; backspace falls between B
      // and C for that reason, so an error for a missing key names the first one missing in that
      // order.
      id = R.id.button_a;
      WaddleKeyButton buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.button_b;
      WaddleKeyButton buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.button_back_space;
      WaddleKeyButton buttonBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackSpace == null) {
        break missingId;
      }

      id = R.id.button_c;
      WaddleKeyButton buttonC = ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.button_d;
      WaddleKeyButton buttonD = ViewBindings.findChildViewById(rootView, id);
      if (buttonD == null) {
        break missingId;
      }

      id = R.id.button_e;
      WaddleKeyButton buttonE = ViewBindings.findChildViewById(rootView, id);
      if (buttonE == null) {
        break missingId;
      }

      id = R.id.button_f;
      WaddleKeyButton buttonF = ViewBindings.findChildViewById(rootView, id);
      if (buttonF == null) {
        break missingId;
      }

      id = R.id.button_g;
      WaddleKeyButton buttonG = ViewBindings.findChildViewById(rootView, id);
      if (buttonG == null) {
        break missingId;
      }

      id = R.id.button_h;
      WaddleKeyButton buttonH = ViewBindings.findChildViewById(rootView, id);
      if (buttonH == null) {
        break missingId;
      }

      id = R.id.button_i;
      WaddleKeyButton buttonI = ViewBindings.findChildViewById(rootView, id);
      if (buttonI == null) {
        break missingId;
      }

      id = R.id.button_j;
      WaddleKeyButton buttonJ = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ == null) {
        break missingId;
      }

      id = R.id.button_k;
      WaddleKeyButton buttonK = ViewBindings.findChildViewById(rootView, id);
      if (buttonK == null) {
        break missingId;
      }

      id = R.id.button_l;
      WaddleKeyButton buttonL = ViewBindings.findChildViewById(rootView, id);
      if (buttonL == null) {
        break missingId;
      }

      id = R.id.button_m;
      WaddleKeyButton buttonM = ViewBindings.findChildViewById(rootView, id);
      if (buttonM == null) {
        break missingId;
      }

      id = R.id.button_n;
      WaddleKeyButton buttonN = ViewBindings.findChildViewById(rootView, id);
      if (buttonN == null) {
        break missingId;
      }

      id = R.id.button_o;
      WaddleKeyButton buttonO = ViewBindings.findChildViewById(rootView, id);
      if (buttonO == null) {
        break missingId;
      }

      // Typed lookup as SolidButton; if the view under button_ok is of another class, the
      // assignment throws ClassCastException rather than reaching the missing-id path.
      id = R.id.button_ok;
      SolidButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_p;
      WaddleKeyButton buttonP = ViewBindings.findChildViewById(rootView, id);
      if (buttonP == null) {
        break missingId;
      }

      id = R.id.button_q;
      WaddleKeyButton buttonQ = ViewBindings.findChildViewById(rootView, id);
      if (buttonQ == null) {
        break missingId;
      }

      id = R.id.button_r;
      WaddleKeyButton buttonR = ViewBindings.findChildViewById(rootView, id);
      if (buttonR == null) {
        break missingId;
      }

      id = R.id.button_s;
      WaddleKeyButton buttonS = ViewBindings.findChildViewById(rootView, id);
      if (buttonS == null) {
        break missingId;
      }

      id = R.id.button_t;
      WaddleKeyButton buttonT = ViewBindings.findChildViewById(rootView, id);
      if (buttonT == null) {
        break missingId;
      }

      id = R.id.button_u;
      WaddleKeyButton buttonU = ViewBindings.findChildViewById(rootView, id);
      if (buttonU == null) {
        break missingId;
      }

      id = R.id.button_v;
      WaddleKeyButton buttonV = ViewBindings.findChildViewById(rootView, id);
      if (buttonV == null) {
        break missingId;
      }

      id = R.id.button_w;
      WaddleKeyButton buttonW = ViewBindings.findChildViewById(rootView, id);
      if (buttonW == null) {
        break missingId;
      }

      id = R.id.button_x;
      WaddleKeyButton buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      id = R.id.button_y;
      WaddleKeyButton buttonY = ViewBindings.findChildViewById(rootView, id);
      if (buttonY == null) {
        break missingId;
      }

      id = R.id.button_z;
      WaddleKeyButton buttonZ = ViewBindings.findChildViewById(rootView, id);
      if (buttonZ == null) {
        break missingId;
      }

      // container is a child found by id, separate from fieldRoot, which is the root itself.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fake_back;
      ImageView fakeBack = ViewBindings.findChildViewById(rootView, id);
      if (fakeBack == null) {
        break missingId;
      }

      id = R.id.field_banner;
      LinearLayout fieldBanner = ViewBindings.findChildViewById(rootView, id);
      if (fieldBanner == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is non-null; this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout fieldRoot = (ConstraintLayout) rootView;

      id = R.id.hint_content;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hint_group_button;
      ImageView hintGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (hintGroupButton == null) {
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

      id = R.id.keyboard_layout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.stage_state;
      LinearLayout stageState = ViewBindings.findChildViewById(rootView, id);
      if (stageState == null) {
        break missingId;
      }

      id = R.id.textView32;
      LinearLayout textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Found as a plain View because its type comes from the included layout; the typed wrapper
      // is built just after the null check.
      id = R.id.waddle_level_result;
      View waddleLevelResult = ViewBindings.findChildViewById(rootView, id);
      if (waddleLevelResult == null) {
        break missingId;
      }
      // Binding the include here resolves its own children at once, so a fault inside that
      // sub-layout shows up during this bind call.
      LayoutWaddleLevelResultBinding binding_waddleLevelResult = LayoutWaddleLevelResultBinding.bind(waddleLevelResult);

      id = R.id.waddle_result;
      View waddleResult = ViewBindings.findChildViewById(rootView, id);
      if (waddleResult == null) {
        break missingId;
      }
      // Same pattern as the level result: look up the include root, check for null, then wrap it
      // in its binding.
      LayoutWaddleResultBinding binding_waddleResult = LayoutWaddleResultBinding.bind(waddleResult);

      // Last required lookup; reaching the return below means all 55 lookups succeeded.
      id = R.id.word_box;
      LinearLayout wordBox = ViewBindings.findChildViewById(rootView, id);
      if (wordBox == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views, for adLayout, waddleLevelResult and
      // waddleResult, and casts rootView again for the private root field.
      return new ActivityGameWaddleBinding((ConstraintLayout) rootView, binding_adLayout, back,
          background, backgroundLottie, bottomLayout, box1Layout, box2Layout, box3Layout,
          box4Layout, box5Layout, box6Layout, buttonA, buttonB, buttonBackSpace, buttonC, buttonD,
          buttonE, buttonF, buttonG, buttonH, buttonI, buttonJ, buttonK, buttonL, buttonM, buttonN,
          buttonO, buttonOk, buttonP, buttonQ, buttonR, buttonS, buttonT, buttonU, buttonV, buttonW,
          buttonX, buttonY, buttonZ, container, fakeBack, fieldBanner, fieldRoot, hintContent,
          hintGroupButton, hintTooltip, imageView9, keyboardLayout, linearLayout4, menuButton,
          stageState, textView32, binding_waddleLevelResult, binding_waddleResult, wordBox);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into a readable name such as a package-qualified id string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required view fails at bind time with
    // the missing id named, rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
