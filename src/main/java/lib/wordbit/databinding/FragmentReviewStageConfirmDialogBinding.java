/*
 * Declares the data-binding base for the review-stage confirm popup built from
 * fragment_review_stage_confirm_dialog. It exposes the popup's containers, buttons, image and
 * texts as final fields, plus a ReviewStageConfirmViewModel variable. Instances come from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding and, in the short
 * forms, DataBindingUtil.getDefaultComponent. setViewModel is left abstract for the concrete
 * subclass, while getViewModel reads mViewModel back.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class FragmentReviewStageConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;

  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.Button confirm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final android.widget.ImageView imageView12;

  @NonNull
  public final android.widget.TextView textView23;

  @NonNull
  public final android.widget.TextView textView43;

  /**
   * Starts as null, since the constructor never sets it. getViewModel returns whatever a subclass
   * last stored here.
   */
  @Bindable
  protected lib.wordbit.games.infinity.ReviewStageConfirmViewModel mViewModel;

  /**
   * The views arrive positionally, so their order must match the subclass's call. Swapping two
   * views of the same type, such as cancel and confirm or textView23 and textView43, would still
   * compile.
   */
  protected FragmentReviewStageConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
      android.widget.Button cancel,
      android.widget.Button confirm,
      androidx.constraintlayout.widget.ConstraintLayout content,
      android.widget.ImageView imageView12,
      android.widget.TextView textView23,
      android.widget.TextView textView43) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.imageView12 = imageView12;
    this.textView23 = textView23;
    this.textView43 = textView43;
  }

  public abstract void setViewModel(@Nullable lib.wordbit.games.infinity.ReviewStageConfirmViewModel viewModel);

  @Nullable
  public lib.wordbit.games.infinity.ReviewStageConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. root supplies layout
    // params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewStageConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_review_stage_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewStageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the dialog view is inflated unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentReviewStageConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_review_stage_confirm_dialog, null, false, component);
  }

  public static FragmentReviewStageConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewStageConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is
    // narrowed to this class.
    return (FragmentReviewStageConfirmDialogBinding)bind(component, view, R.layout.fragment_review_stage_confirm_dialog);
  }
}
