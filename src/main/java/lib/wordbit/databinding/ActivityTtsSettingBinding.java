/*
 * Typed view holder for the text-to-speech settings layout. Each view of activity_tts_setting is
 * exposed as a final field, and the holder keeps the bound TtsSettingViewModel. Every static
 * inflate and bind factory ends in the data binding library's inflateInternal or bind, using the
 * activity_tts_setting layout id. ActivityTtsSettingBindingImpl supplies the views to the
 * constructor and implements setViewModel, which must be called before view model values reach the
 * sliders and buttons.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import lib.wordbit.R;
import lib.wordbit.setting.tts.TtsSettingViewModel;

/**
 * Left abstract because setViewModel and all binding logic come from
 * ActivityTtsSettingBindingImpl; callers only use these fields and the factories.
 */
public abstract class ActivityTtsSettingBinding extends ViewDataBinding {
  /**
   * A click here calls viewModel.onClickClose through the Impl's click callback with source id 3.
   */
  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout container;

  /**
   * In the Impl this slider shows viewModel.speechRate and writes changes back to it, with a range
   * of 10 to 600.
   */
  @NonNull
  public final Slider slider2;

  /**
   * Shows viewModel.pitch and writes changes back to it, with a range of 25 to 400.
   */
  @NonNull
  public final Slider slider3;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  /**
   * textView76 triggers viewModel.onClickReset (source id 2). textView77 triggers onClickPlayTts
   * (source id 1) and is dimmed and disabled with the view model's state.
   */
  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Null until setViewModel runs; every click and slider handler in the Impl checks it and does
   * nothing while it is null.
   */
  @Bindable
  protected TtsSettingViewModel mViewModel;

  public ActivityTtsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonClose, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout17, ConstraintLayout container, Slider slider2,
      Slider slider3, TextView textView70, TextView textView71, TextView textView72,
      TextView textView73, TextView textView74, TextView textView75, TextView textView76,
      TextView textView77, TextView title, ConstraintLayout titleContainer) {
    // _localFieldCount sizes the parent's table of observed fields; the Impl passes 3, one each
    // for the pitch, state and speech rate flows.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.container = container;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(@Nullable TtsSettingViewModel viewModel);

  @Nullable
  public TtsSettingViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTtsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers without custom binding adapters need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTtsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTtsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed activity_tts_setting layout id.
    return ViewDataBinding.<ActivityTtsSettingBinding>inflateInternal(inflater, R.layout.activity_tts_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTtsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityTtsSettingBinding>inflateInternal(inflater, R.layout.activity_tts_setting, null, false, component);
  }

  public static ActivityTtsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTtsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as the activity_tts_setting layout using the given component.
    return (ActivityTtsSettingBinding)bind(component, view, R.layout.activity_tts_setting);
  }
}
