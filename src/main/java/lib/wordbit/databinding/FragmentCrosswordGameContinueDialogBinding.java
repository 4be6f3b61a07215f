/*
 * Gives typed access to four views of fragment_crossword_game_continue_dialog and a nullable
 * CrosswordGameContinueViewModel, and provides static inflate and bind factories for the layout.
 * FragmentCrosswordGameContinueDialogBindingImpl fills the fields from its mapped views and routes
 * confirm and cancel clicks to the model.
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

/**
 * Binding of the time-attack continue dialog: the countdown text, the tooltip, and the buttons that
 * confirm (watch an ad to continue) or cancel through the view model.
 */
public abstract class FragmentCrosswordGameContinueDialogBinding extends ViewDataBinding {
  /**
   * cancel is a plain TextView and confirm an EmbossButtonTextView; the Impl sets click listeners
   * on both in its first bind pass.
   */
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView confirm;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.widget.LinearLayout tooltip;

  /**
   * The Impl reads this at click time, so a model set after inflation still receives clicks.
   */
  @Bindable
  protected lib.wordbit.games.CrosswordGameContinueViewModel mViewModel;

  /**
   * The Impl passes bindings[4], [3], [1] and [2] here, in the alphabetical order cancel, confirm,
   * textView18, tooltip.
   */
  protected FragmentCrosswordGameContinueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView confirm,
      android.widget.TextView textView18,
      android.widget.LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.textView18 = textView18;
    this.tooltip = tooltip;
  }

  /**
   * The Impl stores the model, flags it dirty, notifies BR.viewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.CrosswordGameContinueViewModel viewModel);

  @Nullable
  public lib.wordbit.games.CrosswordGameContinueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the continue dialog layout by id and returns its binding.
    return ViewDataBinding.<FragmentCrosswordGameContinueDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_continue_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCrosswordGameContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrosswordGameContinueDialogBinding>inflateInternal(inflater, R.layout.fragment_crossword_game_continue_dialog, null, false, component);
  }

  public static FragmentCrosswordGameContinueDialogBinding bind(@NonNull View view) {
    // Binds an already inflated continue dialog root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrosswordGameContinueDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id.
    return (FragmentCrosswordGameContinueDialogBinding)bind(component, view, R.layout.fragment_crossword_game_continue_dialog);
  }
}
