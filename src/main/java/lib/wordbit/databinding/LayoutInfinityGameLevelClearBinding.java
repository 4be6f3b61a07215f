/*
 * Declares the five views of the level clear panel and two bindable string variables. Setting a
 * variable goes through the abstract setters, and the getters return the stored field. The static
 * inflate and bind overloads forward to the deprecated forms with DataBindingUtil's default
 * component, which give R.layout.layout_infinity_game_level_clear to the library.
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
 * Binding of the level clear panel of the infinite word search: title, correct count and play time,
 * with the go-to-next-level and replay-level buttons labelled from the two text variables.
 */
public abstract class LayoutInfinityGameLevelClearBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView levelClearCorrectCount;

  @NonNull
  public final android.widget.TextView levelClearPlayTime;

  @NonNull
  public final android.widget.TextView levelClearTitle;

  @NonNull
  public final android.widget.TextView nextLevel;

  @NonNull
  public final android.widget.TextView playTime;

  @Bindable
  protected java.lang.String mNextLevelButtonText;

  @Bindable
  protected java.lang.String mCurrLevelButtonText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored once and never reassigned.
   */
  protected LayoutInfinityGameLevelClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView levelClearCorrectCount,
      android.widget.TextView levelClearPlayTime,
      android.widget.TextView levelClearTitle,
      android.widget.TextView nextLevel,
      android.widget.TextView playTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelClearCorrectCount = levelClearCorrectCount;
    this.levelClearPlayTime = levelClearPlayTime;
    this.levelClearTitle = levelClearTitle;
    this.nextLevel = nextLevel;
    this.playTime = playTime;
  }

  /**
   * Abstract so the concrete binding decides how a new value reaches the views; null is accepted.
   */
  public abstract void setNextLevelButtonText(@Nullable java.lang.String nextLevelButtonText);

  public abstract void setCurrLevelButtonText(@Nullable java.lang.String currLevelButtonText);

  @Nullable
  public java.lang.String getNextLevelButtonText() {
    // Null until a setter stores a value.
    return mNextLevelButtonText;
  }

  @Nullable
  public java.lang.String getCurrLevelButtonText() {
    return mCurrLevelButtonText;
  }

  @NonNull
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the panel whether or not attachToRoot adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfinityGameLevelClearBinding>inflateInternal(inflater, R.layout.layout_infinity_game_level_clear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInfinityGameLevelClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfinityGameLevelClearBinding>inflateInternal(inflater, R.layout.layout_infinity_game_level_clear, null, false, component);
  }

  public static LayoutInfinityGameLevelClearBinding bind(@NonNull View view) {
    // The view must be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfinityGameLevelClearBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type, so the result is cast to this class.
    return (LayoutInfinityGameLevelClearBinding)bind(component, view, R.layout.layout_infinity_game_level_clear);
  }
}
