/*
 * Declares the bound-view holder for the item_game_pause_game_category layout. It exposes the
 * row's LinearLayout and holds two bindable values: a click callback that takes a GameLevel, and
 * the GameLevel the row shows. The subclass implements the abstract setters by marking dirty bits
 * and scheduling a rebind, while the getters here return the stored fields. The inflate and bind
 * factories all end in inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import lib.wordbit.R;
import lib.wordbit.games.GameLevel;

public abstract class ItemGamePauseGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryEtc;

  /**
   * Read from this field when the row is tapped rather than copied into a view, so a new callback
   * applies to the next tap even before any rebind runs.
   */
  @Bindable
  protected Function1<GameLevel, Unit> mOnClickGameCategory;

  /**
   * Supplies the row's text and checked state; null gives null text and an unchecked box on the
   * next rebind.
   */
  @Bindable
  protected GameLevel mGameCategory;

  public ItemGamePauseGameCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryEtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryEtc = categoryEtc;
  }

  /**
   * Implementations store the value and request a rebind instead of writing views directly.
   */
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
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent for layout params and attaches only if attachToRoot is true.
    return ViewDataBinding.<ItemGamePauseGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_pause_game_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGamePauseGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ItemGamePauseGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_pause_game_category, null, false, component);
  }

  public static ItemGamePauseGameCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePauseGameCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from this same layout.
    return (ItemGamePauseGameCategoryBinding)bind(component, view, R.layout.item_game_pause_game_category);
  }
}
