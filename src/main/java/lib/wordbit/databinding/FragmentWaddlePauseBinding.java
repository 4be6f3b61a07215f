/*
 * Abstract data binding for the fragment_waddle_pause layout: four checkboxes and five text views
 * as public final fields, set once by the constructor a subclass calls. It declares no bindable
 * variable. Its only factory is the three-argument inflate, which uses the default binding
 * component; there are no bind or component-taking overloads here.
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
 * Binding of the Waddle pause dialog: the sound, vibration and hint switches and the buttons; the fragment wires them to WaddlePauseViewModel.
 */
public abstract class FragmentWaddlePauseBinding extends ViewDataBinding {
  /**
   * bgm, effectSound, showHint and vibration are CheckBox fields, so each carries a checked state;
   * the other five are plain TextViews.
   */
  @NonNull
  public final android.widget.CheckBox bgm;

  @NonNull
  public final android.widget.TextView changeLevel;

  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.CheckBox effectSound;

  @NonNull
  public final android.widget.TextView goToHome;

  @NonNull
  public final android.widget.TextView replayTutorial;

  @NonNull
  public final android.widget.TextView resetLevel;

  @NonNull
  public final android.widget.CheckBox showHint;

  @NonNull
  public final android.widget.CheckBox vibration;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields watched; the views
   * arrive already looked up and are stored unchanged.
   */
  protected FragmentWaddlePauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox bgm, android.widget.TextView changeLevel, android.widget.TextView close, android.widget.CheckBox effectSound, android.widget.TextView goToHome, android.widget.TextView replayTutorial, android.widget.TextView resetLevel, android.widget.CheckBox showHint, android.widget.CheckBox vibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgm = bgm;
    this.changeLevel = changeLevel;
    this.close = close;
    this.effectSound = effectSound;
    this.goToHome = goToHome;
    this.replayTutorial = replayTutorial;
    this.resetLevel = resetLevel;
    this.showHint = showHint;
    this.vibration = vibration;
  }

  @NonNull
  public static FragmentWaddlePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, or root null, the inflated root comes back unattached.
    return ViewDataBinding.<FragmentWaddlePauseBinding>inflateInternal(inflater, R.layout.fragment_waddle_pause, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
