/*
 * Abstract data binding for popup_review_item. It exposes five child views as public final fields
 * and declares no binding variables, so any icon or text on them is set by the code that holds the
 * binding. The static inflate and bind methods pass the layout id to ViewDataBinding, and
 * PopupReviewItemBindingImpl supplies the concrete views.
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
 * Binding of one review item of the settings popup: level icons, title, word and meaning.
 */
public abstract class PopupReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconField;

  @NonNull
  public final android.widget.ImageView iconField2;

  @NonNull
  public final android.widget.TextView textMainContent;

  @NonNull
  public final android.widget.TextView textMean;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The views come in the same order as slots 1 to 5 of the subclass's bindings array, so a view
   * added to the layout must take the same position in both.
   */
  protected PopupReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconField,
      android.widget.ImageView iconField2,
      android.widget.TextView textMainContent,
      android.widget.TextView textMean,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconField = iconField;
    this.iconField2 = iconField2;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
    this.title = title;
  }

  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add the default component and forward to the deprecated ones
    // below, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupReviewItemBinding>inflateInternal(inflater, R.layout.popup_review_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params; use the overload with a parent when those matter.
    return ViewDataBinding.<PopupReviewItemBinding>inflateInternal(inflater, R.layout.popup_review_item, null, false, component);
  }

  public static PopupReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_review_item layout.
    return (PopupReviewItemBinding)bind(component, view, R.layout.popup_review_item);
  }
}
