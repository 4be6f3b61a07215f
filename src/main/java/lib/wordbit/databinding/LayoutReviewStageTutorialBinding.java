/*
 * Gives typed access to the two views of layout_review_stage_tutorial and creates bindings for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component, and the one-argument form also passes a
 * null parent and does not attach. bind works the same way on a view that is already inflated. The
 * concrete subclass supplies the two views to the protected constructor.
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
 * Binding of the review stage tutorial bubble: its text and the next button.
 */
public abstract class LayoutReviewStageTutorialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView next;

  protected LayoutReviewStageTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.next = next;
  }

  @NonNull
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view gets no layout params from a container and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewStageTutorialBinding>inflateInternal(inflater, R.layout.layout_review_stage_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReviewStageTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewStageTutorialBinding>inflateInternal(inflater, R.layout.layout_review_stage_tutorial, null, false, component);
  }

  public static LayoutReviewStageTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewStageTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_review_stage_tutorial, and the library's generic binding is
    // cast to this type.
    return (LayoutReviewStageTutorialBinding)bind(component, view, R.layout.layout_review_stage_tutorial);
  }
}
