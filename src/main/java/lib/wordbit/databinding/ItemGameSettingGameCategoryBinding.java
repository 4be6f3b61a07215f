/*
 * Declares the bound-view holder for the item_game_setting_game_category layout. It exposes four
 * views (a CheckBox, a LinearLayout, a Space and a TextView) and holds a GameLevel plus a click
 * callback that receives it. The subclass implements the abstract setters by turning them into
 * dirty bits and a scheduled rebind, while the getters return the stored fields. The inflate and
 * bind factories all end in inflateInternal or bind with this layout id, defaulting to
 * DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import lib.wordbit.R;
import lib.wordbit.games.GameLevel;

public abstract class ItemGameSettingGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textView13;

  @Bindable
  protected Function1<GameLevel, Unit> mOnClickGameCategory;

  @Bindable
  protected GameLevel mGameCategory;

  public ItemGameSettingGameCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox2, LinearLayout label, Space spacer,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox2 = checkBox2;
    this.label = label;
    this.spacer = spacer;
    this.textView13 = textView13;
  }

  public abstract void setOnClickGameCategory(@Nullable Function1<GameLevel, Unit> onClickGameCategory);

  @Nullable
  public Function1<GameLevel, Unit> getOnClickGameCategory() {
    return this.mOnClickGameCategory;
  }

  public abstract void setGameCategory(@Nullable GameLevel gameCategory);

  @Nullable
  public GameLevel getGameCategory() {
    return this.mGameCategory;
  }

  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the variant that takes a component explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameSettingGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_setting_game_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameSettingGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params, because the parent is null and
    // attachToRoot is false.
    return ViewDataBinding.<ItemGameSettingGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_setting_game_category, null, false, component);
  }

  public static ItemGameSettingGameCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSettingGameCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (ItemGameSettingGameCategoryBinding)bind(component, view, R.layout.item_game_setting_game_category);
  }
}
