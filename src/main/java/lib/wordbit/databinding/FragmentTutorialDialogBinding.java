/*
 * Abstract data binding for the fragment_tutorial_dialog layout, holding its close button, two
 * constraint layouts, an animation view, an info container and four text views, plus a bindable
 * TutorialViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Setting the view
 * model is left to a concrete subclass through the abstract setViewModel.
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

public abstract class FragmentTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView imageView5;

  @NonNull
  public final android.widget.LinearLayout info;

  @NonNull
  public final android.widget.TextView textView25;

  @NonNull
  public final android.widget.TextView textView26;

  @NonNull
  public final android.widget.TextView textView27;

  @NonNull
  public final android.widget.TextView textView28;

  @Bindable
  protected lib.wordbit.games.TutorialViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * may watch.
   */
  protected FragmentTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button close,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout5,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout7,
      com.airbnb.lottie.LottieAnimationView imageView5,
      android.widget.LinearLayout info,
      android.widget.TextView textView25,
      android.widget.TextView textView26,
      android.widget.TextView textView27,
      android.widget.TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.imageView5 = imageView5;
    this.info = info;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  public abstract void setViewModel(@Nullable lib.wordbit.games.TutorialViewModel viewModel);

  @Nullable
  public lib.wordbit.games.TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and attachToRoot false, so the returned root is detached and the
    // caller adds it wherever it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is typed as this binding.
    return ViewDataBinding.<FragmentTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_tutorial_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_tutorial_dialog, null, false, component);
  }

  public static FragmentTutorialDialogBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of an inflated
    // fragment_tutorial_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentTutorialDialogBinding)bind(component, view, R.layout.fragment_tutorial_dialog);
  }
}
