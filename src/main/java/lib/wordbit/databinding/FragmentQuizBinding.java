/*
 * Wraps the quiz screen's FrameLayout root and exposes the quiz page as a nested
 * LayoutQuizCoordinatorFrameBinding. The constructor binds it from the field_quiz view.
 */
package lib.wordbit.databinding;

import static lib.wordbit.databinding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/** The quiz screen (QuizFragment), layout fragment_quiz: the quiz page as fieldQuiz. */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LayoutQuizCoordinatorFrameBinding fieldQuiz;

  private FragmentQuizBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    fieldQuiz = LayoutQuizCoordinatorFrameBinding.bind(find(rootView, R.id.field_quiz));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root, which the cast below
    // relies on. addView attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentQuizBinding((FrameLayout) root);
  }
}
