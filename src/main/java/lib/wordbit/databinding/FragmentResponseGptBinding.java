/*
 * Binds the views of the fragment_response_gpt layout into typed final fields, so callers reach
 * each child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up every required child by id under the root. Only when all are found does it call
 * the private constructor, so a returned binding never holds a null view. The first absent id
 * aborts binding with a NullPointerException naming that id's resource, and the binding keeps no
 * state beyond the view references.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Final with a private constructor, so every instance comes from bind, whether called directly or
 * through inflate.
 */
public final class FragmentResponseGptBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout and exposed only through getRoot; the
   * layout's top element must therefore be a ConstraintLayout, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, and bind checks every lookup
   * first, so none is null on a returned binding. A field's type must match the view class
   * declared for its id in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final LinearLayout btnPrayCopy;

  @NonNull
  public final LinearLayout btnPrayDownload;

  @NonNull
  public final LinearLayout btnPrayShare;

  @NonNull
  public final ImageButton btnUserOpinion;

  @NonNull
  public final ConstraintLayout bubbleTooltip;

  @NonNull
  public final EditText editOpinion;

  @NonNull
  public final ConstraintLayout fieldBest;

  @NonNull
  public final ConstraintLayout fieldBtnLayout;

  @NonNull
  public final LinearLayout fieldContinue;

  @NonNull
  public final ConstraintLayout fieldEvaluate;

  @NonNull
  public final ConstraintLayout fieldEvalutateBtn;

  @NonNull
  public final LinearLayout fieldEvalutateDone;

  @NonNull
  public final CardView fieldEvalutateOpinon;

  @NonNull
  public final ConstraintLayout fieldGood;

  @NonNull
  public final ConstraintLayout fieldReport;

  @NonNull
  public final ConstraintLayout fieldShareDownload;

  @NonNull
  public final ConstraintLayout fieldSoso;

  @NonNull
  public final ConstraintLayout fieldTop;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, and those references are set in the layout, not here.
   */
  @NonNull
  public final Group groupEnd;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgBest;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSoso;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The Lottie fields are animation views from the Lottie library; loading, starting and stopping
   * their animations is left entirely to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieAnimal;

  @NonNull
  public final LottieAnimationView lottieBest;

  @NonNull
  public final LottieAnimationView lottieGood;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieSoso;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView ttsIcon;

  @NonNull
  public final TextView txtBefore;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtEvaluate;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtMean;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTop;

  /**
   * Parameters are positional and many share a type, so adding, removing or reordering a view
   * means editing this list and the call in bind in step; a mismatch between two same-typed views
   * compiles but puts each view in the other's field.
   */
  private FragmentResponseGptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageButton btnClose, @NonNull TextView btnHistory,
      @NonNull LinearLayout btnPrayCopy, @NonNull LinearLayout btnPrayDownload,
      @NonNull LinearLayout btnPrayShare, @NonNull ImageButton btnUserOpinion,
      @NonNull ConstraintLayout bubbleTooltip, @NonNull EditText editOpinion,
      @NonNull ConstraintLayout fieldBest, @NonNull ConstraintLayout fieldBtnLayout,
      @NonNull LinearLayout fieldContinue, @NonNull ConstraintLayout fieldEvaluate,
      @NonNull ConstraintLayout fieldEvalutateBtn, @NonNull LinearLayout fieldEvalutateDone,
      @NonNull CardView fieldEvalutateOpinon, @NonNull ConstraintLayout fieldGood,
      @NonNull ConstraintLayout fieldReport, @NonNull ConstraintLayout fieldShareDownload,
      @NonNull ConstraintLayout fieldSoso, @NonNull ConstraintLayout fieldTop,
      @NonNull Group groupEnd, @NonNull ImageView imageView10, @NonNull ImageView imgBest,
      @NonNull ImageView imgGood, @NonNull ImageView imgReport, @NonNull ImageView imgSoso,
      @NonNull View line2, @NonNull LinearLayout linearLayout4,
      @NonNull LottieAnimationView lottieAnimal, @NonNull LottieAnimationView lottieBest,
      @NonNull LottieAnimationView lottieGood, @NonNull LottieAnimationView lottieLoading,
      @NonNull LottieAnimationView lottieSoso, @NonNull ScrollView scroll,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ImageView ttsIcon, @NonNull TextView txtBefore, @NonNull TextView txtContent,
      @NonNull TextView txtEvaluate, @NonNull TextView txtMain, @NonNull TextView txtMean,
      @NonNull TextView txtReport, @NonNull TextView txtSub, @NonNull TextView txtTop) {
    // Plain assignments with no checks; non-null values are guaranteed only because bind is the
    // sole caller.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnHistory = btnHistory;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnUserOpinion = btnUserOpinion;
    this.bubbleTooltip = bubbleTooltip;
    this.editOpinion = editOpinion;
    this.fieldBest = fieldBest;
    this.fieldBtnLayout = fieldBtnLayout;
    this.fieldContinue = fieldContinue;
    this.fieldEvaluate = fieldEvaluate;
    this.fieldEvalutateBtn = fieldEvalutateBtn;
    this.fieldEvalutateDone = fieldEvalutateDone;
    this.fieldEvalutateOpinon = fieldEvalutateOpinon;
    this.fieldGood = fieldGood;
    this.fieldReport = fieldReport;
    this.fieldShareDownload = fieldShareDownload;
    this.fieldSoso = fieldSoso;
    this.fieldTop = fieldTop;
    this.groupEnd = groupEnd;
    this.imageView10 = imageView10;
    this.imgBest = imgBest;
    this.imgGood = imgGood;
    this.imgReport = imgReport;
    this.imgSoso = imgSoso;
    this.line2 = line2;
    this.linearLayout4 = linearLayout4;
    this.lottieAnimal = lottieAnimal;
    this.lottieBest = lottieBest;
    this.lottieGood = lottieGood;
    this.lottieLoading = lottieLoading;
    this.lottieSoso = lottieSoso;
    this.scroll = scroll;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.ttsIcon = ttsIcon;
    this.txtBefore = txtBefore;
    this.txtContent = txtContent;
    this.txtEvaluate = txtEvaluate;
    this.txtMain = txtMain;
    this.txtMean = txtMean;
    this.txtReport = txtReport;
    this.txtSub = txtSub;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For the three-argument inflate with attachToParent true, this is the inflated child that was
    // added to the parent, not the parent itself.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into layout params for a
   * container, so the root has none until it is added to one and is not attached anywhere.
   */
  @NonNull
  public static FragmentResponseGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, even when attaching is requested, because LayoutInflater
    // returns the parent rather than the inflated view when it attaches, and bind needs the
    // layout's own root. Passing parent still lets the inflater build layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_response_gpt, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as that root is a ConstraintLayout and
   * contains every required id. Each call does a fresh lookup and returns a new binding over the
   * same views.
   */
  @NonNull
  public static FragmentResponseGptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block gives all failures a single exit: any break skips the return and falls
    // through to the throw, with id still holding the id whose lookup failed.
    missingId: {
      // id is assigned before each lookup so that, at any break, it names the view that was just
      // searched for.
      id = R.id.btn_back;
      // findChildViewById searches the views below rootView; a null result means no view under the
      // root carries this id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Every remaining lookup repeats this pattern; a new required view needs its own
      // assign-find-break triple here, a field, a constructor parameter and an argument in the
      // final call.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_pray_copy;
      LinearLayout btnPrayCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayCopy == null) {
        break missingId;
      }

      id = R.id.btn_pray_download;
      LinearLayout btnPrayDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayDownload == null) {
        break missingId;
      }

      id = R.id.btn_pray_share;
      LinearLayout btnPrayShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayShare == null) {
        break missingId;
      }

      id = R.id.btn_user_opinion;
      ImageButton btnUserOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnUserOpinion == null) {
        break missingId;
      }

      id = R.id.bubble_tooltip;
      ConstraintLayout bubbleTooltip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTooltip == null) {
        break missingId;
      }

      id = R.id.edit_opinion;
      EditText editOpinion = ViewBindings.findChildViewById(rootView, id);
      if (editOpinion == null) {
        break missingId;
      }

      id = R.id.field_best;
      ConstraintLayout fieldBest = ViewBindings.findChildViewById(rootView, id);
      if (fieldBest == null) {
        break missingId;
      }

      id = R.id.field_btn_layout;
      ConstraintLayout fieldBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldBtnLayout == null) {
        break missingId;
      }

      id = R.id.field_continue;
      LinearLayout fieldContinue = ViewBindings.findChildViewById(rootView, id);
      if (fieldContinue == null) {
        break missingId;
      }

      id = R.id.field_evaluate;
      ConstraintLayout fieldEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvaluate == null) {
        break missingId;
      }

      id = R.id.field_evalutate_btn;
      ConstraintLayout fieldEvalutateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateBtn == null) {
        break missingId;
      }

      id = R.id.field_evalutate_done;
      LinearLayout fieldEvalutateDone = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateDone == null) {
        break missingId;
      }

      id = R.id.field_evalutate_opinon;
      CardView fieldEvalutateOpinon = ViewBindings.findChildViewById(rootView, id);
      if (fieldEvalutateOpinon == null) {
        break missingId;
      }

      id = R.id.field_good;
      ConstraintLayout fieldGood = ViewBindings.findChildViewById(rootView, id);
      if (fieldGood == null) {
        break missingId;
      }

      id = R.id.field_report;
      ConstraintLayout fieldReport = ViewBindings.findChildViewById(rootView, id);
      if (fieldReport == null) {
        break missingId;
      }

      id = R.id.field_share_download;
      ConstraintLayout fieldShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (fieldShareDownload == null) {
        break missingId;
      }

      id = R.id.field_soso;
      ConstraintLayout fieldSoso = ViewBindings.findChildViewById(rootView, id);
      if (fieldSoso == null) {
        break missingId;
      }

      id = R.id.field_top;
      ConstraintLayout fieldTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldTop == null) {
        break missingId;
      }

      // A Group is found like any other view, so it too must carry this id inside the layout.
      id = R.id.group_end;
      Group groupEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupEnd == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_best;
      ImageView imgBest = ViewBindings.findChildViewById(rootView, id);
      if (imgBest == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_soso;
      ImageView imgSoso = ViewBindings.findChildViewById(rootView, id);
      if (imgSoso == null) {
        break missingId;
      }

      id = R.id.line2;
      // Because the variable is typed View, this check fails only when the id is absent, never
      // because of the view's class.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lottie_animal;
      LottieAnimationView lottieAnimal = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimal == null) {
        break missingId;
      }

      id = R.id.lottie_best;
      LottieAnimationView lottieBest = ViewBindings.findChildViewById(rootView, id);
      if (lottieBest == null) {
        break missingId;
      }

      id = R.id.lottie_good;
      LottieAnimationView lottieGood = ViewBindings.findChildViewById(rootView, id);
      if (lottieGood == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.lottie_soso;
      LottieAnimationView lottieSoso = ViewBindings.findChildViewById(rootView, id);
      if (lottieSoso == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tts_icon;
      ImageView ttsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ttsIcon == null) {
        break missingId;
      }

      id = R.id.txt_before;
      TextView txtBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtBefore == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_evaluate;
      TextView txtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (txtEvaluate == null) {
        break missingId;
      }

      id = R.id.txt_main;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txt_mean;
      TextView txtMean = ViewBindings.findChildViewById(rootView, id);
      if (txtMean == null) {
        break missingId;
      }

      id = R.id.txt_report;
      TextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txt_top;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the root
      // is not a ConstraintLayout, and the arguments must follow the constructor's parameter order
      // exactly.
      return new FragmentResponseGptBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnHistory, btnPrayCopy, btnPrayDownload, btnPrayShare, btnUserOpinion, bubbleTooltip,
          editOpinion, fieldBest, fieldBtnLayout, fieldContinue, fieldEvaluate, fieldEvalutateBtn,
          fieldEvalutateDone, fieldEvalutateOpinon, fieldGood, fieldReport, fieldShareDownload,
          fieldSoso, fieldTop, groupEnd, imageView10, imgBest, imgGood, imgReport, imgSoso, line2,
          linearLayout4, lottieAnimal, lottieBest, lottieGood, lottieLoading, lottieSoso, scroll,
          textView7, textView8, textView9, ttsIcon, txtBefore, txtContent, txtEvaluate, txtMain,
          txtMean, txtReport, txtSub, txtTop);
    }
    // Example: if field_soso were absent, the lookups through field_share_download would succeed,
    // the break would leave id equal to R.id.field_soso, and getResourceName would return a name
    // of the form package:id/field_soso for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. It
    // signals that the layout resource lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
