/*
 * Exposes the twenty-nine views of dialog_hanja_setting as final fields and holds one BoxModel
 * variable behind an abstract setModel. A concrete subclass passes all the views into the
 * protected constructor in field order and implements setModel. getModel returns the protected
 * mModel. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_hanja_setting, using DataBindingUtil's default component when the caller gives
 * none.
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
 * Binding of the hanja display settings: preview fields, the text size slider and the show/hide
 * toggles; the model holds the preview box sizes.
 */
public abstract class DialogHanjaSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView currentPercent;

  /**
   * The SeekBar is exposed without a listener; any listener is attached by the code that uses this
   * binding.
   */
  @NonNull
  public final android.widget.SeekBar hanjaSettingProgress;

  /**
   * The seven hide rows (grid, hanja, img, info, mean, select, stroke) each come as a LinearLayout
   * row field plus a CheckBox toggle field.
   */
  @NonNull
  public final android.widget.LinearLayout hideGridBtn;

  /**
   * The toggle matching hideGridBtn; every hide*Toggle pairs with the hide*Btn of the same name.
   */
  @NonNull
  public final android.widget.CheckBox hideGridToggle;

  @NonNull
  public final android.widget.LinearLayout hideHanjaBtn;

  @NonNull
  public final android.widget.CheckBox hideHanjaToggle;

  @NonNull
  public final android.widget.LinearLayout hideImgBtn;

  @NonNull
  public final android.widget.CheckBox hideImgToggle;

  @NonNull
  public final android.widget.LinearLayout hideInfoBtn;

  @NonNull
  public final android.widget.CheckBox hideInfoToggle;

  @NonNull
  public final android.widget.LinearLayout hideMeanBtn;

  @NonNull
  public final android.widget.CheckBox hideMeanToggle;

  @NonNull
  public final android.widget.LinearLayout hideSelectBtn;

  @NonNull
  public final android.widget.CheckBox hideSelectToggle;

  @NonNull
  public final android.widget.LinearLayout hideStrokeBtn;

  @NonNull
  public final android.widget.CheckBox hideStrokeToggle;

  /**
   * infoFontSizeValue, meanFontSizeValue and strokeFontSizeValue are TextViews exposed for the
   * caller to fill.
   */
  @NonNull
  public final android.widget.TextView infoFontSizeValue;

  @NonNull
  public final android.widget.LinearLayout infoboxField;

  /**
   * initBtn is a TextView, not a Button, so the caller handles clicks on it.
   */
  @NonNull
  public final android.widget.TextView initBtn;

  @NonNull
  public final android.widget.TextView meanField;

  @NonNull
  public final android.widget.TextView meanFontSizeValue;

  /**
   * sizeMeanBtn, sizeStrokeBtn and sizeSummaryBtn are LinearLayout rows that stand apart from the
   * hide rows.
   */
  @NonNull
  public final android.widget.LinearLayout sizeMeanBtn;

  @NonNull
  public final android.widget.LinearLayout sizeStrokeBtn;

  @NonNull
  public final android.widget.LinearLayout sizeSummaryBtn;

  @NonNull
  public final android.widget.TextView strokeField;

  @NonNull
  public final android.widget.TextView strokeFontSizeValue;

  @NonNull
  public final android.widget.TextView summaryField;

  /**
   * testField is the last view field and the last constructor argument.
   */
  @NonNull
  public final android.widget.TextView testField;

  @Bindable
  protected lib.page.core.BoxModel mModel;

  /**
   * The int header goes to ViewDataBinding as-is. The twenty-nine views must follow the field
   * order, and since many share a type, a swapped pair would compile and fill the wrong fields.
   */
  protected DialogHanjaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeBtn,
      android.widget.TextView currentPercent,
      android.widget.SeekBar hanjaSettingProgress,
      android.widget.LinearLayout hideGridBtn,
      android.widget.CheckBox hideGridToggle,
      android.widget.LinearLayout hideHanjaBtn,
      android.widget.CheckBox hideHanjaToggle,
      android.widget.LinearLayout hideImgBtn,
      android.widget.CheckBox hideImgToggle,
      android.widget.LinearLayout hideInfoBtn,
      android.widget.CheckBox hideInfoToggle,
      android.widget.LinearLayout hideMeanBtn,
      android.widget.CheckBox hideMeanToggle,
      android.widget.LinearLayout hideSelectBtn,
      android.widget.CheckBox hideSelectToggle,
      android.widget.LinearLayout hideStrokeBtn,
      android.widget.CheckBox hideStrokeToggle,
      android.widget.TextView infoFontSizeValue,
      android.widget.LinearLayout infoboxField,
      android.widget.TextView initBtn,
      android.widget.TextView meanField,
      android.widget.TextView meanFontSizeValue,
      android.widget.LinearLayout sizeMeanBtn,
      android.widget.LinearLayout sizeStrokeBtn,
      android.widget.LinearLayout sizeSummaryBtn,
      android.widget.TextView strokeField,
      android.widget.TextView strokeFontSizeValue,
      android.widget.TextView summaryField,
      android.widget.TextView testField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.currentPercent = currentPercent;
    this.hanjaSettingProgress = hanjaSettingProgress;
    this.hideGridBtn = hideGridBtn;
    this.hideGridToggle = hideGridToggle;
    this.hideHanjaBtn = hideHanjaBtn;
    this.hideHanjaToggle = hideHanjaToggle;
    this.hideImgBtn = hideImgBtn;
    this.hideImgToggle = hideImgToggle;
    this.hideInfoBtn = hideInfoBtn;
    this.hideInfoToggle = hideInfoToggle;
    this.hideMeanBtn = hideMeanBtn;
    this.hideMeanToggle = hideMeanToggle;
    this.hideSelectBtn = hideSelectBtn;
    this.hideSelectToggle = hideSelectToggle;
    this.hideStrokeBtn = hideStrokeBtn;
    this.hideStrokeToggle = hideStrokeToggle;
    this.infoFontSizeValue = infoFontSizeValue;
    this.infoboxField = infoboxField;
    this.initBtn = initBtn;
    this.meanField = meanField;
    this.meanFontSizeValue = meanFontSizeValue;
    this.sizeMeanBtn = sizeMeanBtn;
    this.sizeStrokeBtn = sizeStrokeBtn;
    this.sizeSummaryBtn = sizeSummaryBtn;
    this.strokeField = strokeField;
    this.strokeFontSizeValue = strokeFontSizeValue;
    this.summaryField = summaryField;
    this.testField = testField;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable lib.page.core.BoxModel model);

  /**
   * Returns the last model stored, or null before any setModel.
   */
  @Nullable
  public lib.page.core.BoxModel getModel() {
    return mModel;
  }

  /**
   * Same as the four-argument overload with the default component.
   */
  @NonNull
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with no parent, leaving placement to the caller.
   */
  @NonNull
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_hanja_setting and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogHanjaSettingBinding>inflateInternal(inflater, R.layout.dialog_hanja_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHanjaSettingBinding>inflateInternal(inflater, R.layout.dialog_hanja_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_hanja_setting instead of inflating again.
   */
  public static DialogHanjaSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHanjaSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from dialog_hanja_setting.
    return (DialogHanjaSettingBinding)bind(component, view, R.layout.dialog_hanja_setting);
  }
}
