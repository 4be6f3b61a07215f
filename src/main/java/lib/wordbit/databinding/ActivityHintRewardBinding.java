/*
 * Declares the abstract data binding for activity_hint_reward: public final references to the
 * popup's views and a protected, bindable slot for a GameIntroViewModel, the type the
 * implementation calls on clicks. A concrete subclass resolves the views and hands them to the
 * constructor. The static inflate and bind overloads fill in the default data binding component
 * and route to inflateInternal or the component-based bind with the same layout id. getViewModel
 * returns null until setViewModel has stored a model.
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
 * Binding of the hint reward popup of the word games: hint icon and count, the time to the next
 * free hint, and the buttons that ask the view model for a reward ad or cancel.
 */
public abstract class ActivityHintRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

  @NonNull
  public final android.widget.ImageView deco1;

  @NonNull
  public final android.widget.ImageView deco2;

  @NonNull
  public final android.widget.ImageView deco3;

  @NonNull
  public final android.widget.ImageView deco4;

  @NonNull
  public final android.widget.TextView hintCount;

  @NonNull
  public final android.widget.ImageView hintIcon;

  /**
   * A custom text view from the commonmistakes package that serves as the ad button; the
   * implementation attaches its click listener here.
   */
  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd;

  @NonNull
  public final android.widget.TextView textView19;

  @NonNull
  public final android.widget.TextView title02;

  /**
   * Typed as GameIntroViewModel, so this popup is driven by the same model type as the game intro.
   */
  @Bindable
  protected lib.wordbit.games.GameIntroViewModel mViewModel;

  protected ActivityHintRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
      android.widget.ImageView deco1,
      android.widget.ImageView deco2,
      android.widget.ImageView deco3,
      android.widget.ImageView deco4,
      android.widget.TextView hintCount,
      android.widget.ImageView hintIcon,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd,
      android.widget.TextView textView19,
      android.widget.TextView title02) {
    // Only the root and the field count go to the base class; each view argument is kept as given
    // in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.constraintLayout4 = constraintLayout4;
    this.deco1 = deco1;
    this.deco2 = deco2;
    this.deco3 = deco3;
    this.deco4 = deco4;
    this.hintCount = hintCount;
    this.hintIcon = hintIcon;
    this.showAd = showAd;
    this.textView19 = textView19;
    this.title02 = title02;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; getViewModel reads that
   * field.
   */
  public abstract void setViewModel(@Nullable lib.wordbit.games.GameIntroViewModel viewModel);

  @Nullable
  public lib.wordbit.games.GameIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for R.layout.activity_hint_reward through the given
    // component; the cast type must match what it creates.
    return ViewDataBinding.<ActivityHintRewardBinding>inflateInternal(inflater, R.layout.activity_hint_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHintRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityHintRewardBinding>inflateInternal(inflater, R.layout.activity_hint_reward, null, false, component);
  }

  public static ActivityHintRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHintRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHintRewardBinding)bind(component, view, R.layout.activity_hint_reward);
  }
}
