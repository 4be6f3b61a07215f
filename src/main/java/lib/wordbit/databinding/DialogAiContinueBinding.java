/*
 * Holds the views of the AI continue dialog layout. inflate inflates dialog_ai_continue and calls
 * bind, which looks up each required child by id. If any is absent, bind throws with that view's
 * resource name. The root ConstraintLayout is exposed both as getRoot and as fieldMother; there is
 * no observable state or refresh.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

public final class DialogAiContinueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout btnEnter;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final LottieAnimationView lottieSend;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textTitle;

  private DialogAiContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout btnEnter,
      @NonNull EditText editQuestion, @NonNull ConstraintLayout fieldMother,
      @NonNull ImageView imageSend, @NonNull LottieAnimationView lottieSend,
      @NonNull TextView textSend, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
    this.editQuestion = editQuestion;
    this.fieldMother = fieldMother;
    this.imageSend = imageSend;
    this.lottieSend = lottieSend;
    this.textSend = textSend;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself only when attachToParent is set,
    // so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ai_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiContinueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the missing view.
    // For example, if edit_question is absent, the block exits with id equal to R.id.edit_question
    // and the message carries that resource name.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      ConstraintLayout btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      // fieldMother needs no lookup; it is the root itself, cast to ConstraintLayout.
      ConstraintLayout fieldMother = (ConstraintLayout) rootView;

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.lottie_send;
      LottieAnimationView lottieSend = ViewBindings.findChildViewById(rootView, id);
      if (lottieSend == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new DialogAiContinueBinding((ConstraintLayout) rootView, btnClose, btnEnter,
          editQuestion, fieldMother, imageSend, lottieSend, textSend, textTitle);
    }
    // getResourceName turns the id into its full resource name for the message; a
    // NullPointerException is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
