/*
 * Gives typed access to the activity_game_grammer layout's root LinearLayout, its four example
 * TextViews and its QuizTextView question, using view binding rather than data binding. Both
 * inflate forms inflate the layout detached and hand the new root to bind, attaching it by hand
 * only when asked to. bind looks up each required view in turn and throws as soon as one is
 * missing, so any binding it returns has all five views non-null.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.games.grammer.QuizTextView;

/**
 * View binding for the `activity_game_grammer` layout.
 */
public final class ActivityGameGrammerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView example01;

  @NonNull
  public final TextView example02;

  @NonNull
  public final TextView example03;

  @NonNull
  public final TextView example04;

  @NonNull
  public final QuizTextView question;

  private ActivityGameGrammerBinding(@NonNull LinearLayout rootView, @NonNull TextView example01,
      @NonNull TextView example02, @NonNull TextView example03, @NonNull TextView example04,
      @NonNull QuizTextView question) {
    this.rootView = rootView;
    this.example01 = example01;
    this.example02 = example02;
    this.example03 = example03;
    this.example04 = example04;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameGrammerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameGrammerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated layout; inflating
    // with attach set to true would return the parent instead. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_grammer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameGrammerBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, so reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.example01;
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window is not found.
      TextView example01 = ViewBindings.findChildViewById(rootView, id);
      if (example01 == null) {
        break missingId;
      }

      id = R.id.example02;
      TextView example02 = ViewBindings.findChildViewById(rootView, id);
      if (example02 == null) {
        break missingId;
      }

      id = R.id.example03;
      TextView example03 = ViewBindings.findChildViewById(rootView, id);
      if (example03 == null) {
        break missingId;
      }

      id = R.id.example04;
      TextView example04 = ViewBindings.findChildViewById(rootView, id);
      if (example04 == null) {
        break missingId;
      }

      id = R.id.question;
      QuizTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityGameGrammerBinding((LinearLayout) rootView, example01, example02, example03,
          example04, question);
    }
    // For example, if example03 is absent, id is R.id.example03 at the break, so the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
