/*
 * Declares the seventeen view fields of fragment_common_mistakes_tutorial_dialog: a close
 * SolidButton, one ConstraintLayout and fifteen TextViews. It also holds a nullable
 * CommonMistakesTutorialViewModel and static factories that inflate or bind the layout. A subclass
 * fills the fields through the constructor and stores the model in setViewModel; the short factory
 * overloads add the default component before calling the deprecated ones.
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

public abstract class FragmentCommonMistakesTutorialDialogBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; no click handling is attached in this class.
   */
  @NonNull
  public final lib.wordbit.games.SolidButton close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

  /**
   * The fifteen exampleNM TextViews use first digits 1 to 3 and second digits 1 to 5, giving 11 to
   * 15, 21 to 25 and 31 to 35; the constructor takes them in that same sequence.
   */
  @NonNull
  public final android.widget.TextView example11;

  @NonNull
  public final android.widget.TextView example12;

  @NonNull
  public final android.widget.TextView example13;

  @NonNull
  public final android.widget.TextView example14;

  @NonNull
  public final android.widget.TextView example15;

  @NonNull
  public final android.widget.TextView example21;

  @NonNull
  public final android.widget.TextView example22;

  @NonNull
  public final android.widget.TextView example23;

  @NonNull
  public final android.widget.TextView example24;

  @NonNull
  public final android.widget.TextView example25;

  @NonNull
  public final android.widget.TextView example31;

  @NonNull
  public final android.widget.TextView example32;

  @NonNull
  public final android.widget.TextView example33;

  @NonNull
  public final android.widget.TextView example34;

  @NonNull
  public final android.widget.TextView example35;

  @Bindable
  protected lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel mViewModel;

  /**
   * Arguments are stored by position in alphabetical field order, which here also keeps the
   * example views in numeric order; all fifteen are TextView, so a misordered caller still
   * compiles.
   */
  protected FragmentCommonMistakesTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.wordbit.games.SolidButton close,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout5,
      android.widget.TextView example11,
      android.widget.TextView example12,
      android.widget.TextView example13,
      android.widget.TextView example14,
      android.widget.TextView example15,
      android.widget.TextView example21,
      android.widget.TextView example22,
      android.widget.TextView example23,
      android.widget.TextView example24,
      android.widget.TextView example25,
      android.widget.TextView example31,
      android.widget.TextView example32,
      android.widget.TextView example33,
      android.widget.TextView example34,
      android.widget.TextView example35) {
    // Runs first so the base binding owns the root before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.example11 = example11;
    this.example12 = example12;
    this.example13 = example13;
    this.example14 = example14;
    this.example15 = example15;
    this.example21 = example21;
    this.example22 = example22;
    this.example23 = example23;
    this.example24 = example24;
    this.example25 = example25;
    this.example31 = example31;
    this.example32 = example32;
    this.example33 = example33;
    this.example34 = example34;
    this.example35 = example35;
  }

  /**
   * The concrete subclass decides how a new model is stored and rebound; null is allowed.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel viewModel);

  @Nullable
  public lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonMistakesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonMistakesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonMistakesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the tutorial layout id.
    return ViewDataBinding.<FragmentCommonMistakesTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_common_mistakes_tutorial_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonMistakesTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call, with the parent fixed to null and no attach.
    return ViewDataBinding.<FragmentCommonMistakesTutorialDialogBinding>inflateInternal(inflater, R.layout.fragment_common_mistakes_tutorial_dialog, null, false, component);
  }

  public static FragmentCommonMistakesTutorialDialogBinding bind(@NonNull View view) {
    // Expects the root view of an inflated tutorial dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonMistakesTutorialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding built for this layout id is cast to this type.
    return (FragmentCommonMistakesTutorialDialogBinding)bind(component, view, R.layout.fragment_common_mistakes_tutorial_dialog);
  }
}
