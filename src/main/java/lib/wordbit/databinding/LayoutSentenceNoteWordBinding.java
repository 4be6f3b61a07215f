/*
 * Gives typed access to the text view of layout_sentence_note_word and creates bindings for it.
 * All inflate overloads lead into ViewDataBinding.inflateInternal with that layout id. The shorter
 * overloads add DataBindingUtil's default component, and the one-argument form also passes no
 * parent. bind wraps an existing view the same way through the library, and the concrete subclass
 * passes the found view to the protected constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding of one word of a sentence note: the note text.
 */
public abstract class LayoutSentenceNoteWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textContent;

  protected LayoutSentenceNoteWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
  }

  @NonNull
  public static LayoutSentenceNoteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once. With false, root still
    // supplies layout params but the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSentenceNoteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSentenceNoteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSentenceNoteWordBinding>inflateInternal(inflater, R.layout.layout_sentence_note_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSentenceNoteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSentenceNoteWordBinding>inflateInternal(inflater, R.layout.layout_sentence_note_word, null, false, component);
  }

  public static LayoutSentenceNoteWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSentenceNoteWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_sentence_note_word for the cast to hold.
    return (LayoutSentenceNoteWordBinding)bind(component, view, R.layout.layout_sentence_note_word);
  }
}
