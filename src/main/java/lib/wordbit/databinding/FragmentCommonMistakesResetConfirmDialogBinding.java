/*
 * Exposes the eight views of the fragment_common_mistakes_reset_confirm_dialog layout and a
 * nullable CommonMistakesResetConfirmViewModel, with static inflate and bind factories for that
 * layout. The constructor fixes the views, while the model is set only through the subclass's
 * setViewModel and read back by getViewModel.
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

public abstract class FragmentCommonMistakesResetConfirmDialogBinding extends ViewDataBinding {
  /**
   * Like every view field here, set once by the constructor and never reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout body;

  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.Button confirm;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView textView44;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order; cancel and confirm are both Button, so passing
   * them swapped would compile yet give each field the other's view.
   */
  protected FragmentCommonMistakesResetConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout body,
      android.widget.Button cancel,
      android.widget.Button confirm,
      android.widget.TextView confirmText,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout10,
      android.widget.TextView subTitle,
      android.widget.TextView textView44,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.constraintLayout10 = constraintLayout10;
    this.subTitle = subTitle;
    this.textView44 = textView44;
    this.title = title;
  }

  /**
   * Implemented by the generated subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel viewModel);

  @Nullable
  public lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when a root is given with attachToRoot false, it only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step for the attached variant: inflateInternal inflates the layout by id and returns
    // its binding.
    return ViewDataBinding.<FragmentCommonMistakesResetConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_common_mistakes_reset_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonMistakesResetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other deprecated overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCommonMistakesResetConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_common_mistakes_reset_confirm_dialog, null, false, component);
  }

  public static FragmentCommonMistakesResetConfirmDialogBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated reset-confirm dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonMistakesResetConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id; the cast assumes that binding is
    // this type.
    return (FragmentCommonMistakesResetConfirmDialogBinding)bind(component, view, R.layout.fragment_common_mistakes_reset_confirm_dialog);
  }
}
