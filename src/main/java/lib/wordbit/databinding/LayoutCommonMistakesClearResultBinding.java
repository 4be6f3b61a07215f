/*
 * Keeps the eight views of the layout_common_mistakes_clear_result panel as final fields, passed
 * in once by the constructor of the implementing class. It declares no bindable variables, so any
 * text or listener must be set on the fields directly. Every inflate and bind form ends in
 * inflateInternal or bind with R.layout.layout_common_mistakes_clear_result, and the short forms
 * supply DataBindingUtil's default component.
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
 * Binding of the Common Mistakes clear panel: accuracy, correct and wrong counts, best combo and
 * play time, with restart, home and back buttons.
 */
public abstract class LayoutCommonMistakesClearResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accuracy;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView correctCount;

  @NonNull
  public final lib.wordbit.games.SolidButton home;

  @NonNull
  public final android.widget.TextView incorrectCount;

  @NonNull
  public final android.widget.TextView maxCombo;

  @NonNull
  public final android.widget.TextView playTime;

  @NonNull
  public final lib.wordbit.games.SolidButton restart;

  protected LayoutCommonMistakesClearResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accuracy,
      android.widget.ImageView back,
      android.widget.TextView correctCount,
      lib.wordbit.games.SolidButton home,
      android.widget.TextView incorrectCount,
      android.widget.TextView maxCombo,
      android.widget.TextView playTime,
      lib.wordbit.games.SolidButton restart) {
    // The view arguments come in alphabetical order of their ids, and each is assigned to the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracy = accuracy;
    this.back = back;
    this.correctCount = correctCount;
    this.home = home;
    this.incorrectCount = incorrectCount;
    this.maxCombo = maxCombo;
    this.playTime = playTime;
    this.restart = restart;
  }

  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root; with attachToRoot true the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container to show it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, so the result can be
    // returned as this type.
    return ViewDataBinding.<LayoutCommonMistakesClearResultBinding>inflateInternal(inflater, R.layout.layout_common_mistakes_clear_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCommonMistakesClearResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonMistakesClearResultBinding>inflateInternal(inflater, R.layout.layout_common_mistakes_clear_result, null, false, component);
  }

  public static LayoutCommonMistakesClearResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonMistakesClearResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view inflated from this layout to its binding; the cast assumes the layout id
    // resolves to this class.
    return (LayoutCommonMistakesClearResultBinding)bind(component, view, R.layout.layout_common_mistakes_clear_result);
  }
}
