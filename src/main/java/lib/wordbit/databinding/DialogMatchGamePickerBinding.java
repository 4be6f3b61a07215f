/*
 * Exposes the ten views of the matching game picker layout as final fields and offers static ways
 * to inflate or bind that layout. The concrete subclass reads the views from the inflated tree and
 * fills the fields once through the protected constructor. The layout binds no variables, so a
 * binding carries views only, and callers reach them after inflate or bind returns.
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
 * Binding of the matching game picker: the preview and review match rows with their info buttons,
 * the hint panel and close.
 */
public abstract class DialogMatchGamePickerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like every view field below.
   */
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.ImageView btnMatchInfo;

  @NonNull
  public final android.widget.ImageView btnPrevMatchInfo;

  @NonNull
  public final android.widget.LinearLayout fieldPrevMatch;

  @NonNull
  public final android.widget.LinearLayout fieldReviewMatch;

  @NonNull
  public final android.widget.LinearLayout fieldTitle;

  @NonNull
  public final android.widget.LinearLayout layoutHintDialog;

  @NonNull
  public final android.widget.TextView textHint;

  @NonNull
  public final android.widget.TextView textPrevMatch;

  @NonNull
  public final android.widget.TextView textReviewMatch;

  /**
   * Parameters come in alphabetical order of field name, and the subclass casts its array slots to
   * match that order.
   */
  protected DialogMatchGamePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClose,
      android.widget.ImageView btnMatchInfo,
      android.widget.ImageView btnPrevMatchInfo,
      android.widget.LinearLayout fieldPrevMatch,
      android.widget.LinearLayout fieldReviewMatch,
      android.widget.LinearLayout fieldTitle,
      android.widget.LinearLayout layoutHintDialog,
      android.widget.TextView textHint,
      android.widget.TextView textPrevMatch,
      android.widget.TextView textReviewMatch) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMatchInfo = btnMatchInfo;
    this.btnPrevMatchInfo = btnPrevMatchInfo;
    this.fieldPrevMatch = fieldPrevMatch;
    this.fieldReviewMatch = fieldReviewMatch;
    this.fieldTitle = fieldTitle;
    this.layoutHintDialog = layoutHintDialog;
    this.textHint = textHint;
    this.textPrevMatch = textPrevMatch;
    this.textReviewMatch = textReviewMatch;
  }

  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view keeps no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that the others end in; it passes the layout id so ViewDataBinding
    // inflates and binds dialog_match_game_picker.
    return ViewDataBinding.<DialogMatchGamePickerBinding>inflateInternal(inflater, R.layout.dialog_match_game_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMatchGamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogMatchGamePickerBinding>inflateInternal(inflater, R.layout.dialog_match_game_picker, null, false, component);
  }

  public static DialogMatchGamePickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_match_game_picker; the view must be that layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchGamePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this type.
    return (DialogMatchGamePickerBinding)bind(component, view, R.layout.dialog_match_game_picker);
  }
}
