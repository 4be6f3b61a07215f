/*
 * Exposes the views of the activity_waddle_get_hint layout as final fields and offers static
 * inflate and bind factories for that layout. The overloads that take no component fill in
 * DataBindingUtil's default component. Every inflate call then ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_waddle_get_hint. The layout declares no
 * variables, so there are no setters, and a concrete subclass hands the views in through the
 * protected constructor.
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

public abstract class ActivityWaddleGetHintBinding extends ViewDataBinding {
  /**
   * All twelve view fields are final and are assigned exactly once, in the constructor.
   */
  @NonNull
  public final android.widget.LinearLayout button;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

  /**
   * Custom hint view from the waddle game package, held here only as a reference.
   */
  @NonNull
  public final lib.wordbit.games.waddle.WaddleHintView hintIcon;

  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.widget.TextView textView19;

  @NonNull
  public final android.widget.LinearLayout timerField;

  @NonNull
  public final android.widget.ImageView timerIcon;

  @NonNull
  public final android.widget.TextView title02;

  @NonNull
  public final android.widget.LinearLayout tooltip;

  /**
   * The int header goes straight to ViewDataBinding, and the view arguments must come in the same
   * order as the fields they fill.
   */
  protected ActivityWaddleGetHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout button,
      android.widget.ImageView close,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
      lib.wordbit.games.waddle.WaddleHintView hintIcon,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd,
      android.widget.TextView textView18,
      android.widget.TextView textView19,
      android.widget.LinearLayout timerField,
      android.widget.ImageView timerIcon,
      android.widget.TextView title02,
      android.widget.LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.hintIcon = hintIcon;
    this.showAd = showAd;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.timerField = timerField;
    this.timerIcon = timerIcon;
    this.title02 = title02;
    this.tooltip = tooltip;
  }

  /**
   * Same as the four-argument form, using whatever default component DataBindingUtil currently
   * holds.
   */
  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it; the type parameter supplies the cast.
    return ViewDataBinding.<ActivityWaddleGetHintBinding>inflateInternal(inflater, R.layout.activity_waddle_get_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWaddleGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaddleGetHintBinding>inflateInternal(inflater, R.layout.activity_waddle_get_hint, null, false, component);
  }

  /**
   * For a view already inflated from activity_waddle_get_hint: returns the binding for it rather
   * than inflating again.
   */
  public static ActivityWaddleGetHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaddleGetHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from activity_waddle_get_hint.
    return (ActivityWaddleGetHintBinding)bind(component, view, R.layout.activity_waddle_get_hint);
  }
}
