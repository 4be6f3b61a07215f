/*
 * Declares the typed view handles for the dialog_select_delivery layout and the static entry
 * points that create them. The inflate overloads pass the layout id to the data binding runtime,
 * which builds the concrete binding and hands each located view to the protected constructor; bind
 * does the same for a view tree that is already inflated. Every handle is final and assigned once,
 * so callers read views straight from the fields instead of searching by id. The class holds no
 * variables or observable state; setting text, visibility and listeners is left to whoever holds
 * the binding.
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
 * Binding of the delivery picker dialog: study and daily tabs, the review, report, matching game,
 * memo and weather rows, and the list of other deliveries.
 */
public abstract class DialogSelectDeliveryBinding extends ViewDataBinding {
  /**
   * The four add controls are ImageViews rather than Buttons; the concrete binding fills them from
   * mapped slots 1 to 4 through the ids btn_add_goal to btn_add_wish.
   */
  @NonNull
  public final android.widget.ImageView btnAddGoal;

  @NonNull
  public final android.widget.ImageView btnAddNote;

  @NonNull
  public final android.widget.ImageView btnAddTodo;

  @NonNull
  public final android.widget.ImageView btnAddWish;

  /**
   * The only Button among the handles, filled from slot 5.
   */
  @NonNull
  public final android.widget.Button btnClose;

  /**
   * Typed as TextView despite the btn prefix, so only TextView and View members are available;
   * slot 6, with btnStudyDelivery at slot 7.
   */
  @NonNull
  public final android.widget.TextView btnDailyDelivery;

  @NonNull
  public final android.widget.TextView btnStudyDelivery;

  /**
   * The field LinearLayouts fill slots 8 to 17 in alphabetical order, skipping fieldRoot.
   */
  @NonNull
  public final android.widget.LinearLayout fieldDailyTab;

  @NonNull
  public final android.widget.LinearLayout fieldGoal;

  @NonNull
  public final android.widget.LinearLayout fieldMemoSetting;

  @NonNull
  public final android.widget.LinearLayout fieldNote;

  /**
   * The layout's root view: the concrete binding takes it from slot 0 and clears its tag, unlike
   * every other handle.
   */
  @NonNull
  public final android.widget.LinearLayout fieldRoot;

  @NonNull
  public final android.widget.LinearLayout fieldStudyTab;

  @NonNull
  public final android.widget.LinearLayout fieldTitle;

  @NonNull
  public final android.widget.LinearLayout fieldTodo;

  @NonNull
  public final android.widget.LinearLayout fieldWeather;

  @NonNull
  public final android.widget.LinearLayout fieldWeatherSetting;

  @NonNull
  public final android.widget.LinearLayout fieldWish;

  /**
   * The five header TextViews sit in slots 18 to 22.
   */
  @NonNull
  public final android.widget.TextView headerMatchingGame;

  @NonNull
  public final android.widget.TextView headerMemo;

  @NonNull
  public final android.widget.TextView headerReport;

  @NonNull
  public final android.widget.TextView headerReview;

  @NonNull
  public final android.widget.TextView headerWeather;

  /**
   * The eleven layout LinearLayouts, layoutDynamic through layoutYesterday, occupy slots 23 to 33.
   */
  @NonNull
  public final android.widget.LinearLayout layoutDynamic;

  @NonNull
  public final android.widget.LinearLayout layoutInterval;

  @NonNull
  public final android.widget.LinearLayout layoutMatchingGame;

  @NonNull
  public final android.widget.LinearLayout layoutMonth;

  @NonNull
  public final android.widget.LinearLayout layoutPreviewMatchingGame;

  @NonNull
  public final android.widget.LinearLayout layoutReport;

  @NonNull
  public final android.widget.LinearLayout layoutSetting;

  @NonNull
  public final android.widget.LinearLayout layoutStudy;

  @NonNull
  public final android.widget.LinearLayout layoutToday;

  @NonNull
  public final android.widget.LinearLayout layoutWeek;

  @NonNull
  public final android.widget.LinearLayout layoutYesterday;

  /**
   * The eleven line handles are typed only as android.view.View (slots 34 to 44), so anything
   * beyond View methods needs a cast that matches the layout.
   */
  @NonNull
  public final android.view.View lineEnd;

  @NonNull
  public final android.view.View lineInterval;

  @NonNull
  public final android.view.View lineMatch;

  @NonNull
  public final android.view.View lineMonth;

  @NonNull
  public final android.view.View lineNote;

  @NonNull
  public final android.view.View lineSetting;

  @NonNull
  public final android.view.View lineToday;

  @NonNull
  public final android.view.View lineTodo;

  @NonNull
  public final android.view.View lineWeek;

  @NonNull
  public final android.view.View lineWish;

  @NonNull
  public final android.view.View lineYesterday;

  /**
   * Slot 45; the only ProgressBar among the handles.
   */
  @NonNull
  public final android.widget.ProgressBar loadingProgressBar;

  /**
   * The seventeen text TextViews fill the last slots, 46 through 62.
   */
  @NonNull
  public final android.widget.TextView textGoal;

  @NonNull
  public final android.widget.TextView textInterval;

  @NonNull
  public final android.widget.TextView textMatchingGame;

  @NonNull
  public final android.widget.TextView textMemoSetting;

  @NonNull
  public final android.widget.TextView textMonth;

  @NonNull
  public final android.widget.TextView textNote;

  @NonNull
  public final android.widget.TextView textPreviewMatchingGame;

  @NonNull
  public final android.widget.TextView textReport;

  @NonNull
  public final android.widget.TextView textReviewSetting;

  @NonNull
  public final android.widget.TextView textStudy;

  @NonNull
  public final android.widget.TextView textToday;

  @NonNull
  public final android.widget.TextView textTodo;

  @NonNull
  public final android.widget.TextView textWeather;

  @NonNull
  public final android.widget.TextView textWeatherSetting;

  @NonNull
  public final android.widget.TextView textWeek;

  @NonNull
  public final android.widget.TextView textWish;

  @NonNull
  public final android.widget.TextView textYesterday;

  /**
   * Receives views that the concrete subclass has already located and cast. The parameters are
   * positional, so their order must stay in step with the argument order in
   * DialogSelectDeliveryBindingImpl; swapping two parameters of the same type would still compile
   * but attach the wrong view. _localFieldCount is the number of observed fields, passed through
   * to ViewDataBinding; the concrete class passes 0.
   */
  protected DialogSelectDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnAddGoal,
      android.widget.ImageView btnAddNote,
      android.widget.ImageView btnAddTodo,
      android.widget.ImageView btnAddWish,
      android.widget.Button btnClose,
      android.widget.TextView btnDailyDelivery,
      android.widget.TextView btnStudyDelivery,
      android.widget.LinearLayout fieldDailyTab,
      android.widget.LinearLayout fieldGoal,
      android.widget.LinearLayout fieldMemoSetting,
      android.widget.LinearLayout fieldNote,
      android.widget.LinearLayout fieldRoot,
      android.widget.LinearLayout fieldStudyTab,
      android.widget.LinearLayout fieldTitle,
      android.widget.LinearLayout fieldTodo,
      android.widget.LinearLayout fieldWeather,
      android.widget.LinearLayout fieldWeatherSetting,
      android.widget.LinearLayout fieldWish,
      android.widget.TextView headerMatchingGame,
      android.widget.TextView headerMemo,
      android.widget.TextView headerReport,
      android.widget.TextView headerReview,
      android.widget.TextView headerWeather,
      android.widget.LinearLayout layoutDynamic,
      android.widget.LinearLayout layoutInterval,
      android.widget.LinearLayout layoutMatchingGame,
      android.widget.LinearLayout layoutMonth,
      android.widget.LinearLayout layoutPreviewMatchingGame,
      android.widget.LinearLayout layoutReport,
      android.widget.LinearLayout layoutSetting,
      android.widget.LinearLayout layoutStudy,
      android.widget.LinearLayout layoutToday,
      android.widget.LinearLayout layoutWeek,
      android.widget.LinearLayout layoutYesterday,
      android.view.View lineEnd,
      android.view.View lineInterval,
      android.view.View lineMatch,
      android.view.View lineMonth,
      android.view.View lineNote,
      android.view.View lineSetting,
      android.view.View lineToday,
      android.view.View lineTodo,
      android.view.View lineWeek,
      android.view.View lineWish,
      android.view.View lineYesterday,
      android.widget.ProgressBar loadingProgressBar,
      android.widget.TextView textGoal,
      android.widget.TextView textInterval,
      android.widget.TextView textMatchingGame,
      android.widget.TextView textMemoSetting,
      android.widget.TextView textMonth,
      android.widget.TextView textNote,
      android.widget.TextView textPreviewMatchingGame,
      android.widget.TextView textReport,
      android.widget.TextView textReviewSetting,
      android.widget.TextView textStudy,
      android.widget.TextView textToday,
      android.widget.TextView textTodo,
      android.widget.TextView textWeather,
      android.widget.TextView textWeatherSetting,
      android.widget.TextView textWeek,
      android.widget.TextView textWish,
      android.widget.TextView textYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGoal = btnAddGoal;
    this.btnAddNote = btnAddNote;
    this.btnAddTodo = btnAddTodo;
    this.btnAddWish = btnAddWish;
    this.btnClose = btnClose;
    this.btnDailyDelivery = btnDailyDelivery;
    this.btnStudyDelivery = btnStudyDelivery;
    this.fieldDailyTab = fieldDailyTab;
    this.fieldGoal = fieldGoal;
    this.fieldMemoSetting = fieldMemoSetting;
    this.fieldNote = fieldNote;
    // fieldRoot is assigned between fieldNote and fieldStudyTab because the parameters are
    // alphabetical, not in slot order.
    this.fieldRoot = fieldRoot;
    this.fieldStudyTab = fieldStudyTab;
    this.fieldTitle = fieldTitle;
    this.fieldTodo = fieldTodo;
    this.fieldWeather = fieldWeather;
    this.fieldWeatherSetting = fieldWeatherSetting;
    this.fieldWish = fieldWish;
    this.headerMatchingGame = headerMatchingGame;
    this.headerMemo = headerMemo;
    this.headerReport = headerReport;
    this.headerReview = headerReview;
    this.headerWeather = headerWeather;
    this.layoutDynamic = layoutDynamic;
    this.layoutInterval = layoutInterval;
    this.layoutMatchingGame = layoutMatchingGame;
    this.layoutMonth = layoutMonth;
    this.layoutPreviewMatchingGame = layoutPreviewMatchingGame;
    this.layoutReport = layoutReport;
    this.layoutSetting = layoutSetting;
    this.layoutStudy = layoutStudy;
    this.layoutToday = layoutToday;
    this.layoutWeek = layoutWeek;
    this.layoutYesterday = layoutYesterday;
    this.lineEnd = lineEnd;
    this.lineInterval = lineInterval;
    this.lineMatch = lineMatch;
    this.lineMonth = lineMonth;
    this.lineNote = lineNote;
    this.lineSetting = lineSetting;
    this.lineToday = lineToday;
    this.lineTodo = lineTodo;
    this.lineWeek = lineWeek;
    this.lineWish = lineWish;
    this.lineYesterday = lineYesterday;
    this.loadingProgressBar = loadingProgressBar;
    this.textGoal = textGoal;
    this.textInterval = textInterval;
    this.textMatchingGame = textMatchingGame;
    this.textMemoSetting = textMemoSetting;
    this.textMonth = textMonth;
    this.textNote = textNote;
    this.textPreviewMatchingGame = textPreviewMatchingGame;
    this.textReport = textReport;
    this.textReviewSetting = textReviewSetting;
    this.textStudy = textStudy;
    this.textToday = textToday;
    this.textTodo = textTodo;
    this.textWeather = textWeather;
    this.textWeatherSetting = textWeatherSetting;
    this.textWeek = textWeek;
    this.textWish = textWish;
    this.textYesterday = textYesterday;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, then delegates to the
   * four-argument overload that performs the inflation.
   */
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached to any ViewGroup; the caller adds the
   * root itself, for example as dialog content.
   */
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.dialog_select_delivery lets the runtime pick the concrete binding for this
   * layout; root and attachToRoot are forwarded unchanged.
   */
  @Deprecated
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, root, attachToRoot, component);
  }

  /**
   * Same as the single-argument form but with an explicit component; the parent is null and
   * nothing is attached.
   */
  @Deprecated
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_select_delivery, for instance by setContentView;
   * uses the default component.
   */
  public static DialogSelectDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding, hence the cast to this type.
    return (DialogSelectDeliveryBinding)bind(component, view, R.layout.dialog_select_delivery);
  }
}
