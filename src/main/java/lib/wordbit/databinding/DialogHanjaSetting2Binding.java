/*
 * Exposes the seventeen views of dialog_hanja_setting2 as final fields and holds a single
 * HanjaBoxModel variable. The concrete subclass supplies the views through the protected
 * constructor and implements setModel. getModel only reads the protected mModel that setModel
 * writes. The static factories mirror the other bindings: short overloads add DataBindingUtil's
 * default component, then reach inflateInternal or bind with R.layout.dialog_hanja_setting2.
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
 * Binding of the word variant of the hanja display settings: preview word, pronunciation and
 * fields, the text size slider and the toggles.
 */
public abstract class DialogHanjaSetting2Binding extends ViewDataBinding {
  /**
   * All view fields are final and are filled once, in constructor order.
   */
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView currentPercent;

  /**
   * The SeekBar is exposed as-is; this class attaches no listener to it.
   */
  @NonNull
  public final android.widget.SeekBar hanjaSettingProgress;

  /**
   * Four CheckBox toggles (img, info, mean, select) are exposed directly to the code that shows
   * the dialog.
   */
  @NonNull
  public final android.widget.CheckBox hideImgToggle;

  @NonNull
  public final android.widget.CheckBox hideInfoToggle;

  @NonNull
  public final android.widget.CheckBox hideMeanToggle;

  @NonNull
  public final android.widget.CheckBox hideSelectToggle;

  @NonNull
  public final android.widget.ImageView iconTtsWord;

  @NonNull
  public final android.widget.TextView infoFontSizeValue;

  @NonNull
  public final android.widget.LinearLayout infoboxField;

  @NonNull
  public final android.widget.TextView meanFontSizeValue;

  @NonNull
  public final android.widget.LinearLayout sizeMeanBtn;

  @NonNull
  public final android.widget.TextView strokeField;

  @NonNull
  public final android.widget.TextView summaryField;

  @NonNull
  public final android.widget.TextView testField;

  /**
   * textMainWord and textTtsWord are the preview text views, next to the iconTtsWord image.
   */
  @NonNull
  public final android.widget.TextView textMainWord;

  @NonNull
  public final android.widget.TextView textTtsWord;

  @Bindable
  protected lib.page.core.HanjaBoxModel mModel;

  /**
   * The int header goes to ViewDataBinding unchanged, and the seventeen views must arrive in the
   * declared field order.
   */
  protected DialogHanjaSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeBtn,
      android.widget.TextView currentPercent,
      android.widget.SeekBar hanjaSettingProgress,
      android.widget.CheckBox hideImgToggle,
      android.widget.CheckBox hideInfoToggle,
      android.widget.CheckBox hideMeanToggle,
      android.widget.CheckBox hideSelectToggle,
      android.widget.ImageView iconTtsWord,
      android.widget.TextView infoFontSizeValue,
      android.widget.LinearLayout infoboxField,
      android.widget.TextView meanFontSizeValue,
      android.widget.LinearLayout sizeMeanBtn,
      android.widget.TextView strokeField,
      android.widget.TextView summaryField,
      android.widget.TextView testField,
      android.widget.TextView textMainWord,
      android.widget.TextView textTtsWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.currentPercent = currentPercent;
    this.hanjaSettingProgress = hanjaSettingProgress;
    this.hideImgToggle = hideImgToggle;
    this.hideInfoToggle = hideInfoToggle;
    this.hideMeanToggle = hideMeanToggle;
    this.hideSelectToggle = hideSelectToggle;
    this.iconTtsWord = iconTtsWord;
    this.infoFontSizeValue = infoFontSizeValue;
    this.infoboxField = infoboxField;
    this.meanFontSizeValue = meanFontSizeValue;
    this.sizeMeanBtn = sizeMeanBtn;
    this.strokeField = strokeField;
    this.summaryField = summaryField;
    this.testField = testField;
    this.textMainWord = textMainWord;
    this.textTtsWord = textTtsWord;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable lib.page.core.HanjaBoxModel model);

  /**
   * Returns whatever setModel last stored, possibly null.
   */
  @Nullable
  public lib.page.core.HanjaBoxModel getModel() {
    return mModel;
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach: the caller places the returned root itself.
   */
  @NonNull
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_hanja_setting2 and returns the matching binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<DialogHanjaSetting2Binding>inflateInternal(inflater, R.layout.dialog_hanja_setting2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHanjaSetting2Binding>inflateInternal(inflater, R.layout.dialog_hanja_setting2, null, false, component);
  }

  /**
   * For a view already inflated from dialog_hanja_setting2.
   */
  public static DialogHanjaSetting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHanjaSetting2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from dialog_hanja_setting2.
    return (DialogHanjaSetting2Binding)bind(component, view, R.layout.dialog_hanja_setting2);
  }
}
