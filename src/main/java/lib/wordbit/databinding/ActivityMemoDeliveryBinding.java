/*
 * Holds final, typed references to the activity_memo_delivery views and gives static inflate and
 * bind entry points. Two entries are bindings rather than views: the bottom action bar and the
 * season banner, and each exposes its own inner views. The inflate overloads meet in
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads meet in
 * ViewDataBinding.bind. There the library creates the concrete subclass, which sets the fields
 * through the protected constructor. The shorter overloads supply DataBindingUtil's default
 * component.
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
 * Binding of the memo delivery screen: the title, the memo list and the done list, the extra,
 * edit and expand controls and the bottom action bar.
 */
public abstract class ActivityMemoDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAdd;

  @NonNull
  public final android.widget.TextView btnAll;

  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * The bottom bar is an included layout, so this field is that layout's own binding. The subclass
   * keeps it in step with this binding for invalidation, pending checks, the lifecycle owner and
   * execution.
   */
  @NonNull
  public final lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom;

  @NonNull
  public final android.widget.LinearLayout fieldClickEmojiGuide;

  @NonNull
  public final android.widget.LinearLayout fieldEdit;

  @NonNull
  public final android.widget.LinearLayout fieldExpandContinue;

  @NonNull
  public final android.widget.LinearLayout fieldExpandDone;

  @NonNull
  public final android.widget.LinearLayout fieldExtraButtons;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

  /**
   * Unlike containerBottom, the subclass passes no invalidation, lifecycle owner or execution on
   * to this banner binding.
   */
  @NonNull
  public final lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcDoneView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcView;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Only a subclass calls this, with the views already found. _localFieldCount sizes the
   * superclass's storage for observed fields.
   */
  protected ActivityMemoDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnAdd,
      android.widget.TextView btnAll,
      android.widget.ImageView btnBack,
      lib.wordbit.databinding.LayoutDeliveryBottomActionBinding containerBottom,
      android.widget.LinearLayout fieldClickEmojiGuide,
      android.widget.LinearLayout fieldEdit,
      android.widget.LinearLayout fieldExpandContinue,
      android.widget.LinearLayout fieldExpandDone,
      android.widget.LinearLayout fieldExtraButtons,
      androidx.constraintlayout.widget.ConstraintLayout fieldRoot,
      lib.wordbit.databinding.GameTimeAttackNewSeasonRewardBannerBinding gameTimeAttackNewSeasonBanner,
      androidx.recyclerview.widget.RecyclerView rcDoneView,
      androidx.recyclerview.widget.RecyclerView rcView,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.containerBottom = containerBottom;
    this.fieldClickEmojiGuide = fieldClickEmojiGuide;
    this.fieldEdit = fieldEdit;
    this.fieldExpandContinue = fieldExpandContinue;
    this.fieldExpandDone = fieldExpandDone;
    this.fieldExtraButtons = fieldExtraButtons;
    this.fieldRoot = fieldRoot;
    this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
    this.rcDoneView = rcDoneView;
    this.rcView = rcView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemoDeliveryBinding>inflateInternal(inflater, R.layout.activity_memo_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemoDeliveryBinding>inflateInternal(inflater, R.layout.activity_memo_delivery, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_memo_delivery.
   */
  public static ActivityMemoDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemoDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemoDeliveryBinding)bind(component, view, R.layout.activity_memo_delivery);
  }
}
