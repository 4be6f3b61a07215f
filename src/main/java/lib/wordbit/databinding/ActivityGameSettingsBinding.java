/*
 * Declares the data binding type for the activity_game_settings layout: final fields for the views
 * a concrete subclass pulls out of the inflated hierarchy, a bindable GameSettingsViewModel slot,
 * and static factories. Every inflate overload ends in inflateInternal with
 * R.layout.activity_game_settings, and bind ends in the component-taking bind, so callers get
 * whichever implementation the data binding component creates for that layout. The view model
 * reaches the views only through the abstract setViewModel, which must write mViewModel for
 * getViewModel to return it.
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

public abstract class ActivityGameSettingsBinding extends ViewDataBinding {
  @NonNull
  public final lib.page.core.databinding.ContainerBannerBinding adLayout;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.CheckBox checkBox3;

  @NonNull
  public final android.widget.CheckBox checkBox4;

  @NonNull
  public final androidx.core.widget.NestedScrollView content;

  @NonNull
  public final android.widget.LinearLayout fieldBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView29;

  @NonNull
  public final android.widget.TextView textView40;

  @NonNull
  public final android.widget.LinearLayout topBar;

  /**
   * Null until an implementation of setViewModel stores a model here, so getViewModel can return
   * null.
   */
  @Bindable
  protected lib.wordbit.games.GameSettingsViewModel mViewModel;

  protected ActivityGameSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      lib.page.core.databinding.ContainerBannerBinding adLayout,
      android.widget.CheckBox checkBox,
      android.widget.CheckBox checkBox3,
      android.widget.CheckBox checkBox4,
      androidx.core.widget.NestedScrollView content,
      android.widget.LinearLayout fieldBanner,
      androidx.constraintlayout.widget.ConstraintLayout fieldContent,
      androidx.recyclerview.widget.RecyclerView list,
      androidx.constraintlayout.widget.ConstraintLayout main,
      android.widget.TextView textView2,
      android.widget.TextView textView29,
      android.widget.TextView textView40,
      android.widget.LinearLayout topBar) {
    // The base class keeps the root and the count of observed fields; the views below arrive
    // already resolved and are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.checkBox = checkBox;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.content = content;
    this.fieldBanner = fieldBanner;
    this.fieldContent = fieldContent;
    this.list = list;
    this.main = main;
    this.textView2 = textView2;
    this.textView29 = textView29;
    this.textView40 = textView40;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable lib.wordbit.games.GameSettingsViewModel viewModel);

  @Nullable
  public lib.wordbit.games.GameSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and no parent layout params are
    // applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the generic inflateInternal to this binding type.
    return ViewDataBinding.<ActivityGameSettingsBinding>inflateInternal(inflater, R.layout.activity_game_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameSettingsBinding>inflateInternal(inflater, R.layout.activity_game_settings, null, false, component);
  }

  public static ActivityGameSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_game_settings hierarchy, and the cast
    // assumes the component returns this type for that layout id.
    return (ActivityGameSettingsBinding)bind(component, view, R.layout.activity_game_settings);
  }
}
