/*
 * Declares the data-binding contract for the item_hint_word layout, which shows one word with its
 * meanings, a favorite button and three learning-level buttons. It holds nine views taken from
 * that layout and four bindable variables: a HintWord and three Kotlin callbacks. The setters are
 * abstract; the concrete subclass stores each value, marks it dirty and schedules a rebind, while
 * the getters here just return the stored field. Callers get an instance from inflate or bind,
 * then set the HintWord and callbacks, and the views update on the next binding pass.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lib.wordbit.R;
import lib.wordbit.games.HintWord;

public abstract class ItemHintWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnLearned;

  @NonNull
  public final ImageView btnUncertain;

  @NonNull
  public final ImageView btnUnknown;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final ConstraintLayout learningLevelContainer;

  @NonNull
  public final TextView meanings;

  @NonNull
  public final TextView word;

  @NonNull
  public final ConstraintLayout wordContainer;

  /**
   * Word shown by this row; it may be null, in which case the bound word text and meanings receive
   * null at bind time.
   */
  @Bindable
  protected HintWord mHintWord;

  /**
   * Invoked with the current HintWord when the favorite button is tapped; if it is null, the tap
   * does nothing.
   */
  @Bindable
  protected Function1<HintWord, Unit> mOnFavoriteClick;

  /**
   * Invoked with the current HintWord when the word container is tapped; null disables the tap.
   */
  @Bindable
  protected Function1<HintWord, Unit> mOnItemClick;

  /**
   * Receives a learning level and the current HintWord: the subclass passes 1 for the unknown
   * button, 2 for uncertain and 3 for learned.
   */
  @Bindable
  protected Function2<Integer, HintWord, Unit> mOnLearnLevelClick;

  /**
   * Every view argument must come from the same inflated item_hint_word hierarchy, because the
   * subclass binds data and listeners straight into these fields; _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  public ItemHintWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, ImageView btnLearned, ImageView btnUncertain, ImageView btnUnknown,
      ImageView detail, ConstraintLayout learningLevelContainer, TextView meanings, TextView word,
      ConstraintLayout wordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnLearned = btnLearned;
    this.btnUncertain = btnUncertain;
    this.btnUnknown = btnUnknown;
    this.detail = detail;
    this.learningLevelContainer = learningLevelContainer;
    this.meanings = meanings;
    this.word = word;
    this.wordContainer = wordContainer;
  }

  public abstract void setHintWord(@Nullable HintWord hintWord);

  public abstract void setOnFavoriteClick(
      @Nullable Function1<HintWord, Unit> onFavoriteClick);

  public abstract void setOnItemClick(@Nullable Function1<HintWord, Unit> onItemClick);

  public abstract void setOnLearnLevelClick(
      @Nullable Function2<Integer, HintWord, Unit> onLearnLevelClick);

  @Nullable
  public HintWord getHintWord() {
    return mHintWord;
  }

  @Nullable
  public Function1<HintWord, Unit> getOnFavoriteClick() {
    return mOnFavoriteClick;
  }

  @Nullable
  public Function1<HintWord, Unit> getOnItemClick() {
    return mOnItemClick;
  }

  @Nullable
  public Function2<Integer, HintWord, Unit> getOnLearnLevelClick() {
    return mOnLearnLevelClick;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new root view is added to
   * root or only uses it for layout parameters.
   */
  @NonNull
  public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHintWordBinding>inflateInternal(inflater, R.layout.item_hint_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHintWordBinding>inflateInternal(inflater, R.layout.item_hint_word, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of an item_hint_word layout, or the
   * cast in the overload below fails.
   */
  public static ItemHintWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHintWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHintWordBinding)bind(component, view, R.layout.item_hint_word);
  }
}
