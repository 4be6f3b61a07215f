/*
 * Declares the typed handle to the five named views of the get-hint popup layout and the static
 * entry points that create it. Every inflate overload ends in inflateInternal, and every bind
 * overload ends in the library's bind, both with the activity_common_mistakes_get_hint layout id.
 * The library then builds the concrete subclass, whose constructor fills the five final fields
 * through the protected constructor here. Overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Binding of the Common Mistakes "get more hints" popup: watch-ad button, close, title, hint icon
 * and the tooltip.
 */
public abstract class ActivityCommonMistakesGetHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView hintIcon;

  @NonNull
  public final lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd;

  @NonNull
  public final android.widget.TextView title02;

  @NonNull
  public final android.widget.LinearLayout tooltip;

  /**
   * _localFieldCount sizes the library's table of watched observables, and
   * ActivityCommonMistakesGetHintBindingImpl passes 0. The view arguments arrive in field-name
   * order, not in the order of their mapping slots, so the subclass must pick each one by slot.
   */
  protected ActivityCommonMistakesGetHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.ImageView hintIcon,
      lib.wordbit.games.commonmistakes.EmbossButtonTextView showAd,
      android.widget.TextView title02,
      android.widget.LinearLayout tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.hintIcon = hintIcon;
    this.showAd = showAd;
    this.title02 = title02;
    this.tooltip = tooltip;
  }

  @NonNull
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is marked deprecated, with the default
    // component. root supplies layout parameters and, when attachToRoot is true, becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonMistakesGetHintBinding>inflateInternal(inflater, R.layout.activity_common_mistakes_get_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonMistakesGetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return the popup detached, so the caller must add the binding's
    // root view itself.
    return ViewDataBinding.<ActivityCommonMistakesGetHintBinding>inflateInternal(inflater, R.layout.activity_common_mistakes_get_hint, null, false, component);
  }

  public static ActivityCommonMistakesGetHintBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonMistakesGetHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which selects the binding class the library builds; the
    // view must be the root of this popup's layout.
    return (ActivityCommonMistakesGetHintBinding)bind(component, view, R.layout.activity_common_mistakes_get_hint);
  }
}
