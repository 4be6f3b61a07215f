/*
 * Declares the views of one banner card and the factory methods that return it. The inflate and
 * bind overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, and those pass R.layout.layout_game_banner_item to the library, which builds the
 * concrete binding.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Binding of one card of the game invite banner: background, game image, title and description.
 */
public abstract class LayoutGameBannerItemBinding extends ViewDataBinding {
  /**
   * The root view is exposed as this field, so getRoot and fieldRoot give the same view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  @NonNull
  public final android.widget.ImageView imgBg;

  @NonNull
  public final android.widget.ImageView imgGame;

  @NonNull
  public final android.widget.TextView textDescription;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * The fields are final and set once here from views the subclass mapped; none change after
   * construction.
   */
  protected LayoutGameBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      android.widget.ImageView imgBg,
      android.widget.ImageView imgGame,
      android.widget.TextView textDescription,
      android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldRoot = fieldRoot;
    this.imgBg = imgBg;
    this.imgGame = imgGame;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build the card's layout parameters from it; attachToRoot
    // decides whether the card is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameBannerItemBinding>inflateInternal(inflater, R.layout.layout_game_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's root layout attributes are ignored until it is placed in a
    // container.
    return ViewDataBinding.<LayoutGameBannerItemBinding>inflateInternal(inflater, R.layout.layout_game_banner_item, null, false, component);
  }

  public static LayoutGameBannerItemBinding bind(@NonNull View view) {
    // The view must already be a root of this layout, such as a card inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameBannerItemBinding)bind(component, view, R.layout.layout_game_banner_item);
  }
}
