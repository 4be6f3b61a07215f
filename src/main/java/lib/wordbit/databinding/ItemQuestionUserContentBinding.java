/*
 * Declares the data-binding contract for one row of the item_question_user_content layout, which
 * shows a question and its meaning with an image and a LinearLayout. It keeps four bindable
 * variables: an Integer named mIcDeleteMinus, a delete callback, an item-click callback and the
 * Content item being shown. The setters are abstract and are implemented by the concrete subclass,
 * and the getters return the stored fields. Instances come from the inflate or bind factories,
 * which all use R.layout.item_question_user_content.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import lib.wordbit.R;
import lib.wordbit.aichat.data.model.QuestionUserContent;
import lib.wordbit.aichat.data.model.QuestionUserContentItem;

public abstract class ItemQuestionUserContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView question;

  /**
   * Nullable boxed Integer, so an unset value stays null rather than 0.
   */
  @Bindable
  protected Integer mIcDeleteMinus;

  /**
   * Its parameter type is QuestionUserContent, not the QuestionUserContentItem.Content type held
   * in mQuestionUserContentWithStyle, so the value it receives is typed differently from the bound
   * item.
   */
  @Bindable
  protected Function1<QuestionUserContent, Unit> mOnClickDelete;

  /**
   * Takes the same Content type that is bound to the row.
   */
  @Bindable
  protected Function1<QuestionUserContentItem.Content, Unit> mOnClickItem;

  @Bindable
  protected QuestionUserContentItem.Content mQuestionUserContentWithStyle;

  /**
   * The four view arguments must come from the same inflated item_question_user_content hierarchy;
   * _localFieldCount is passed through to ViewDataBinding.
   */
  public ItemQuestionUserContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView4, LinearLayout linearLayout3, TextView meaning,
      TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.linearLayout3 = linearLayout3;
    this.meaning = meaning;
    this.question = question;
  }

  public abstract void setIcDeleteMinus(@Nullable Integer icDeleteMinus);

  public abstract void setOnClickDelete(@Nullable Function1<QuestionUserContent, Unit> onClickDelete);

  public abstract void setOnClickItem(
      @Nullable Function1<QuestionUserContentItem.Content, Unit> onClickItem);

  public abstract void setQuestionUserContentWithStyle(
      @Nullable QuestionUserContentItem.Content questionUserContentWithStyle);

  @Nullable
  public Integer getIcDeleteMinus() {
    return mIcDeleteMinus;
  }

  @Nullable
  public Function1<QuestionUserContent, Unit> getOnClickDelete() {
    return mOnClickDelete;
  }

  @Nullable
  public Function1<QuestionUserContentItem.Content, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  @Nullable
  public QuestionUserContentItem.Content getQuestionUserContentWithStyle() {
    return mQuestionUserContentWithStyle;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new root view is added to
   * root.
   */
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionUserContentBinding>inflateInternal(inflater, R.layout.item_question_user_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionUserContentBinding>inflateInternal(inflater, R.layout.item_question_user_content, null, false, component);
  }

  /**
   * The view must be the root of an item_question_user_content layout, or the cast in the overload
   * below fails.
   */
  public static ItemQuestionUserContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionUserContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionUserContentBinding)bind(component, view, R.layout.item_question_user_content);
  }
}
