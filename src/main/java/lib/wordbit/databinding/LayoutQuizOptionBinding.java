/*
 * Gives typed access to one quiz-type part's option row, resolved from an already inflated
 * LinearLayout root. There is no inflate method: LayoutQuizCoordinatorFrameBinding.QuizType calls
 * bind on the row it finds. The private constructor looks up the mode button, the difficulty
 * button with its three level icons, and the switch button, each with its surrounding container.
 */
package lib.wordbit.databinding;

import static lib.wordbit.databinding.RequiredViews.find;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/** The quiz's option row (layout_quiz_option): quiz mode, difficulty and switch buttons. */
public final class LayoutQuizOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final FrameLayout layoutButtonQuiz;
  @NonNull
  public final ImageButton buttonQuizMode;
  @NonNull
  public final LinearLayout layoutButtonDifficulty;
  @NonNull
  public final Button buttonDifficulty;
  @NonNull
  public final ImageView iconDifficultyEasy;
  @NonNull
  public final ImageView iconDifficultyNormal;
  @NonNull
  public final ImageView iconDifficultyHard;
  @NonNull
  public final FrameLayout layoutButtonSwitch;
  @NonNull
  public final ImageButton buttonSwitch;

  /**
   * Lookups start from this row's root, so each binding resolves the IDs inside its own row.
   */
  private LayoutQuizOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    layoutButtonQuiz = find(rootView, R.id.layout_button_quiz);
    buttonQuizMode = find(rootView, R.id.button_quiz_mode);
    layoutButtonDifficulty = find(rootView, R.id.layout_button_difficulty);
    buttonDifficulty = find(rootView, R.id.button_difficulty);
    iconDifficultyEasy = find(rootView, R.id.icon_difficulty_easy);
    iconDifficultyNormal = find(rootView, R.id.icon_difficulty_normal);
    iconDifficultyHard = find(rootView, R.id.icon_difficulty_hard);
    layoutButtonSwitch = find(rootView, R.id.layout_button_switch);
    buttonSwitch = find(rootView, R.id.button_switch);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizOptionBinding bind(@NonNull View rootView) {
    // Casts the view to LinearLayout, throwing ClassCastException for any other type, and creates
    // a fresh binding on every call.
    return new LayoutQuizOptionBinding((LinearLayout) rootView);
  }
}
