/*
 * Exposes the learning screen's views as a tree of small holder classes instead of one flat list.
 * inflate builds fragment_learning and passes its LinearLayout root straight to the private
 * constructor, which creates Content on that same root. Content in turn builds Card from
 * layout_content and LearnLevelButtons from field_learnlevel_buttons. Each holder resolves its
 * views from its own root, so callers reach a view through a path such as
 * containerLearningContent.layoutContent.buttonFavorite. Unlike the card bindings, this class has
 * no static bind, so an instance only comes from inflate.
 */
package lib.wordbit.databinding;

import static lib.wordbit.databinding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;
import lib.wordbit.utils.LockableScrollView;

/** The learning screen (LearningFragment), layout fragment_learning, with its parts as nested bindings. */
public final class FragmentLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /** The study content (the root): the card part and the learn-level buttons. */
  @NonNull
  public final Content containerLearningContent;

  /**
   * Groups the card part and the level buttons. Its constructor is package-private, so only code
   * in this package, such as this binding, creates it.
   */
  public static final class Content {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Card layoutContent;
    @NonNull
    public final LearnLevelButtons fieldLearnlevelButtons;

    Content(@NonNull LinearLayout root) {
      this.root = root;
      layoutContent = new Card(find(root, R.id.layout_content));
      fieldLearnlevelButtons = new LearnLevelButtons(find(root, R.id.field_learnlevel_buttons));
    }
  }

  /** The item's category and position, its learn-level mark, its favourite mark and its card (fragment or hanja section). */
  public static final class Card {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textCategory;
    @NonNull
    public final TextView textLearnLevelMark;
    @NonNull
    public final ImageButton buttonFavorite;
    @NonNull
    public final FrameLayout containerCard;
    /**
     * Typed as the app's LockableScrollView rather than a platform ScrollView, so its own methods
     * are reachable without a cast.
     */
    @NonNull
    public final LockableScrollView contentScroll;
    @NonNull
    public final LinearLayout containerHanja;
    @NonNull
    public final TextView coverCard;

    /**
     * Lookups start at the layout_content view rather than the screen root, so these ids are
     * resolved within the card part.
     */
    Card(@NonNull LinearLayout root) {
      this.root = root;
      textCategory = find(root, R.id.text_category);
      textLearnLevelMark = find(root, R.id.text_learn_level_mark);
      buttonFavorite = find(root, R.id.button_favorite);
      containerCard = find(root, R.id.container_card);
      contentScroll = find(root, R.id.content_scroll);
      containerHanja = find(root, R.id.container_hanja);
      coverCard = find(root, R.id.cover_card);
    }
  }

  /**
   * Built from the field_learnlevel_buttons view. The three level choices are LinearLayouts, while
   * previous and next are ImageButtons.
   */
  public static final class LearnLevelButtons {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageButton buttonPrev;
    @NonNull
    public final LinearLayout buttonUnknown;
    @NonNull
    public final LinearLayout buttonUncertain;
    @NonNull
    public final LinearLayout buttonLearned;
    @NonNull
    public final ImageButton buttonNext;

    LearnLevelButtons(@NonNull LinearLayout root) {
      this.root = root;
      buttonPrev = find(root, R.id.button_prev);
      buttonUnknown = find(root, R.id.button_unknown);
      buttonUncertain = find(root, R.id.button_uncertain);
      buttonLearned = find(root, R.id.button_learned);
      buttonNext = find(root, R.id.button_next);
    }
  }

  private FragmentLearningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Content receives the root itself, so containerLearningContent.root and getRoot return the
    // same LinearLayout.
    containerLearningContent = new Content(rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new LinearLayout rather than parent, which
    // the cast below relies on. The view is added to parent afterwards only if asked.
    View root = inflater.inflate(R.layout.fragment_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Calls the constructor directly, since this class defines no bind method.
    return new FragmentLearningBinding((LinearLayout) root);
  }
}
