/*
 * Declares the view fields and the view model slot for the reward popup binding, plus static entry
 * points that inflate or bind the dialog_info_popup_reward1 layout. Each inflate or bind overload
 * ends in a ViewDataBinding call with this layout's id and returns a binding of this type.
 * DialogInfoPopupReward1BindingImpl fills the four final view fields through the protected
 * constructor and sets mViewModel through setViewModel.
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
 * Binding of the word search reward popup: the reward text, the tooltip and the buttons that ask
 * the view model for the ad or close.
 */
public abstract class DialogInfoPopupReward1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd;

  @NonNull
  public final android.widget.TextView textView45;

  @NonNull
  public final android.widget.LinearLayout tooltip;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set, and
   * while it is null the click handlers do nothing.
   */
  @Bindable
  protected lib.wordbit.games.WordSearchAddInfoViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, and the parameter order here is the order
   * the subclass's casts must follow.
   */
  protected DialogInfoPopupReward1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd,
      android.widget.TextView textView45,
      android.widget.LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.showAd = showAd;
    this.textView45 = textView45;
    this.tooltip = tooltip;
  }

  public abstract void setViewModel(@Nullable lib.wordbit.games.WordSearchAddInfoViewModel viewModel);

  @Nullable
  public lib.wordbit.games.WordSearchAddInfoViewModel getViewModel() {
    // Returns the last value set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as well as bound.
    return ViewDataBinding.<DialogInfoPopupReward1Binding>inflateInternal(inflater, R.layout.dialog_info_popup_reward1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoPopupReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoPopupReward1Binding>inflateInternal(inflater, R.layout.dialog_info_popup_reward1, null, false, component);
  }

  public static DialogInfoPopupReward1Binding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_info_popup_reward1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoPopupReward1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is whatever class ViewDataBinding
    // maps this layout id to.
    return (DialogInfoPopupReward1Binding)bind(component, view, R.layout.dialog_info_popup_reward1);
  }
}
