/*
 * Declares the bound-view holder for the item_game_tutorial_game_category layout. It exposes two
 * TextViews found by view id and holds a GameLevel plus a click callback that receives it. The
 * subclass implements the abstract setters by turning them into dirty bits and a scheduled rebind,
 * while the getters return the stored fields. The inflate and bind factories all end in
 * inflateInternal or bind with this layout id, defaulting to DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemGameTutorialGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView mostStudied;

  @NonNull
  public final TextView recentlyStudied;

  @Bindable
  protected Function1<GameLevel, Unit> mOnClickGameCategory;

  @Bindable
  protected GameLevel mGameCategory;

  public ItemGameTutorialGameCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mostStudied, TextView recentlyStudied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mostStudied = mostStudied;
    this.recentlyStudied = recentlyStudied;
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
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes one explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameTutorialGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_tutorial_game_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTutorialGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot return a detached view with no parent layout params.
    return ViewDataBinding.<ItemGameTutorialGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_tutorial_game_category, null, false, component);
  }

  public static ItemGameTutorialGameCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTutorialGameCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this same layout.
    return (ItemGameTutorialGameCategoryBinding)bind(component, view, R.layout.item_game_tutorial_game_category);
  }
}
