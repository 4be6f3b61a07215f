/*
 * Abstract data binding for popup_slide_main. It exposes twelve views of the review popup as
 * public final fields and declares no binding variables, so counts, the choice between the list
 * and the empty block, and the start button's listener are all set by the code holding the
 * binding. Its static inflate and bind methods pass the layout id to ViewDataBinding, and
 * PopupSlideMainBindingImpl supplies the concrete instance with every field filled.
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
 * Binding of the review popup of the settings screen: today and yesterday counts, the review list
 * or the empty notes, and the start button.
 */
public abstract class PopupSlideMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.widget.LinearLayout empty;

  @NonNull
  public final android.widget.TextView emptyFavorite;

  @NonNull
  public final android.widget.TextView emptyTitle;

  @NonNull
  public final android.widget.TextView emptyUncertain;

  @NonNull
  public final android.widget.TextView emptyUnknown;

  /**
   * A RecyclerView field; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listField;

  @NonNull
  public final android.widget.LinearLayout mainField;

  @NonNull
  public final android.widget.LinearLayout popupMain;

  @NonNull
  public final android.widget.LinearLayout popupTitle;

  @NonNull
  public final android.widget.TextView todayCount;

  @NonNull
  public final android.widget.TextView yesterdayCount;

  /**
   * Parameters follow the view ids in alphabetical order, which is also the order of slots 1 to 12
   * in the subclass's bindings array; reordering only one side would cast the wrong view or fail
   * the cast.
   */
  protected PopupSlideMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnStart,
      android.widget.LinearLayout empty,
      android.widget.TextView emptyFavorite,
      android.widget.TextView emptyTitle,
      android.widget.TextView emptyUncertain,
      android.widget.TextView emptyUnknown,
      androidx.recyclerview.widget.RecyclerView listField,
      android.widget.LinearLayout mainField,
      android.widget.LinearLayout popupMain,
      android.widget.LinearLayout popupTitle,
      android.widget.TextView todayCount,
      android.widget.TextView yesterdayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.empty = empty;
    this.emptyFavorite = emptyFavorite;
    this.emptyTitle = emptyTitle;
    this.emptyUncertain = emptyUncertain;
    this.emptyUnknown = emptyUnknown;
    this.listField = listField;
    this.mainField = mainField;
    this.popupMain = popupMain;
    this.popupTitle = popupTitle;
    this.todayCount = todayCount;
    this.yesterdayCount = yesterdayCount;
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads supply the default component and forward to the
    // deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that place the root themselves,
    // for example as popup content.
    return ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, null, false, component);
  }

  public static PopupSlideMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSlideMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_slide_main layout.
    return (PopupSlideMainBinding)bind(component, view, R.layout.popup_slide_main);
  }
}
