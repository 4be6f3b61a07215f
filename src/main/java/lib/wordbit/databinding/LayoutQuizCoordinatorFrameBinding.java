/*
 * Gives typed access to the quiz page's views, resolved once from an already inflated FrameLayout
 * root. bind casts the root, and the constructor finds the background, the play-game button and
 * the content container. The container becomes a Content, which finds the header controls and
 * builds seven QuizType holders. Each QuizType binds its own option row as a
 * LayoutQuizOptionBinding. All lookups happen in one pass at bind time and every field is final,
 * so views swapped in later are not seen.
 */
package lib.wordbit.databinding;

import static lib.wordbit.databinding.RequiredViews.find;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/** The quiz page (layout_quiz_coordinator_frame), with its header and quiz-type parts as nested bindings. */
public final class LayoutQuizCoordinatorFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final View bgQuiz;
  /**
   * A holder class rather than a view, so header views are reached as containerQuizContent.field
   * and its root is containerQuizContent.root.
   */
  @NonNull
  public final Content containerQuizContent;
  @NonNull
  public final LottieAnimationView btnPlayGame;

  /** The header and the seven quiz-type parts (layout_quiz_type), one shown at a time. */
  public static final class Content {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageButton buttonSimpleActionbar;
    @NonNull
    public final ImageButton buttonFavoriteQuiz;
    @NonNull
    public final ImageView imgCategory;
    @NonNull
    public final TextView textCategory;
    @NonNull
    public final ImageView imgCategoryPosition;
    @NonNull
    public final TextView textCategoryPosition;
    @NonNull
    public final TextView btnRepeat;
    @NonNull
    public final ImageView btnWrongNote;
    @NonNull
    public final FrameLayout coupangField;
    @NonNull
    public final ImageView buttonCoupang;
    @NonNull
    public final TextView notiCoupang;
    @NonNull
    public final ImageButton btnMatchGame;
    @NonNull
    public final LottieAnimationView lottiPrevNudgeStart;
    @NonNull
    public final LottieAnimationView lottiPrevNudgeEnd;
    @NonNull
    public final QuizType layoutQuizType4x1;
    @NonNull
    public final QuizType layoutQuizType4x1Switch;
    @NonNull
    public final QuizType layoutQuizTypeSpelling;
    @NonNull
    public final QuizType layoutQuizTypeOrderingWordSpelling;
    @NonNull
    public final QuizType layoutQuizTypeOrderingSentence;
    @NonNull
    public final QuizType layoutQuizTypeOrderingPattern;
    @NonNull
    public final QuizType layoutQuizType5x1ExamSwitch;

    /**
     * Package-private, so only the enclosing binding builds it. Lookups start from the content
     * container, not from the page root.
     */
    Content(@NonNull LinearLayout root) {
      this.root = root;
      buttonSimpleActionbar = find(root, R.id.button_simple_actionbar);
      buttonFavoriteQuiz = find(root, R.id.button_favorite_quiz);
      imgCategory = find(root, R.id.img_category);
      textCategory = find(root, R.id.text_category);
      imgCategoryPosition = find(root, R.id.img_category_position);
      textCategoryPosition = find(root, R.id.text_category_position);
      btnRepeat = find(root, R.id.btn_repeat);
      btnWrongNote = find(root, R.id.btn_wrong_note);
      coupangField = find(root, R.id.coupang_field);
      buttonCoupang = find(root, R.id.button_coupang);
      notiCoupang = find(root, R.id.noti_coupang);
      btnMatchGame = find(root, R.id.btn_match_game);
      lottiPrevNudgeStart = find(root, R.id.lotti_prev_nudge_start);
      lottiPrevNudgeEnd = find(root, R.id.lotti_prev_nudge_end);
      // QuizType uses one fixed set of child IDs, so each part's own root is found here by its
      // distinct ID first.
      layoutQuizType4x1 = new QuizType(find(root, R.id.layout_quiz_type_4x1));
      layoutQuizType4x1Switch = new QuizType(find(root, R.id.layout_quiz_type_4x1_switch));
      layoutQuizTypeSpelling = new QuizType(find(root, R.id.layout_quiz_type_spelling));
      layoutQuizTypeOrderingWordSpelling = new QuizType(find(root, R.id.layout_quiz_type_ordering_word_spelling));
      layoutQuizTypeOrderingSentence = new QuizType(find(root, R.id.layout_quiz_type_ordering_sentence));
      layoutQuizTypeOrderingPattern = new QuizType(find(root, R.id.layout_quiz_type_ordering_pattern));
      layoutQuizType5x1ExamSwitch = new QuizType(find(root, R.id.layout_quiz_type_5x1_exam_switch));
    }
  }

  /** One quiz type's part: its option row, question, answers, result and next button. */
  public static final class QuizType {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LayoutQuizOptionBinding fieldQuizOption;
    @NonNull
    public final TextView textQuizQuestion;
    @NonNull
    public final LinearLayout layoutQuizAnswers;
    @NonNull
    public final TextView textQuizResult;
    @NonNull
    public final Button buttonQuizNext;

    /**
     * Lookups start from this part's root, so the same five IDs are searched inside each of the
     * seven parts separately.
     */
    QuizType(@NonNull LinearLayout root) {
      this.root = root;
      // The option row is its own view binding, bound from the view found here.
      fieldQuizOption = LayoutQuizOptionBinding.bind(find(root, R.id.field_quiz_option));
      textQuizQuestion = find(root, R.id.text_quiz_question);
      layoutQuizAnswers = find(root, R.id.layout_quiz_answers);
      textQuizResult = find(root, R.id.text_quiz_result);
      buttonQuizNext = find(root, R.id.button_quiz_next);
    }
  }

  private LayoutQuizCoordinatorFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    bgQuiz = find(rootView, R.id.bg_quiz);
    // The container is found from the page root and then searched by Content.
    containerQuizContent = new Content(find(rootView, R.id.container_quiz_content));
    btnPlayGame = find(rootView, R.id.btn_play_game);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizCoordinatorFrameBinding bind(@NonNull View rootView) {
    // Builds a new binding on every call. The cast throws ClassCastException if the root is not a
    // FrameLayout.
    return new LayoutQuizCoordinatorFrameBinding((FrameLayout) rootView);
  }
}
