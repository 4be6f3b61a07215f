/*
 * Declares the view handles and three bindable variables for the fragment_history_gpt layout, and
 * leaves the variable setters abstract for a subclass to implement. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a root view
 * that is already inflated. In both cases the views are looked up once and stored in the final
 * fields passed to the constructor. Each getter only returns its protected field, so it reports
 * whatever the subclass setter last stored.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;
import lib.wordbit.aichat.ui.QuestionHistoryViewModel;

/**
 * Every view field is final and non-null because the subclass passes in each view, already cast
 * from the mapped bindings array, when the binding is built.
 */
public abstract class FragmentHistoryGptBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageButton buttonDeleteAll;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout fieldBottom;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView iconHeader;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textNoItem;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final View underline;

  /**
   * Starts at 0 and changes only when setImgHistoryEmpty stores a new value.
   */
  @Bindable
  protected int mImgHistoryEmpty;

  /**
   * Stays null until a decoration is set, so the getter can return null.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mRecyclerViewItemDecoration;

  @Bindable
  protected QuestionHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The
   * views arrive in the order of this parameter list.
   */
  public FragmentHistoryGptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, ImageButton buttonDeleteAll, Button buttonEdit, Button buttonOk,
      View dividerButton, LinearLayout fieldBottom, RelativeLayout header, ImageView iconHeader,
      LinearLayout layoutButtons, LinearLayout noItem, RecyclerView recycler, TextView textNoItem,
      TextView titleHeader, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonEdit = buttonEdit;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.fieldBottom = fieldBottom;
    this.header = header;
    this.iconHeader = iconHeader;
    this.layoutButtons = layoutButtons;
    this.noItem = noItem;
    this.recycler = recycler;
    this.textNoItem = textNoItem;
    this.titleHeader = titleHeader;
    this.underline = underline;
  }

  /**
   * Abstract, so the subclass decides whether storing a value also schedules a rebind.
   */
  public abstract void setImgHistoryEmpty(int imgHistoryEmpty);

  public int getImgHistoryEmpty() {
    return mImgHistoryEmpty;
  }

  public abstract void setRecyclerViewItemDecoration(
      @Nullable RecyclerView.ItemDecoration recyclerViewItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
    return mRecyclerViewItemDecoration;
  }

  public abstract void setViewModel(@Nullable QuestionHistoryViewModel viewModel);

  @Nullable
  public QuestionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is the one last installed with
   * setDefaultComponent, or null if none was installed.
   */
  @NonNull
  public static FragmentHistoryGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHistoryGptBinding>inflateInternal(inflater, R.layout.fragment_history_gpt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentHistoryGptBinding>inflateInternal(inflater, R.layout.fragment_history_gpt, null, false, component);
  }

  public static FragmentHistoryGptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryGptBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for R.layout.fragment_history_gpt. The cast
    // assumes that lookup returns this type.
    return (FragmentHistoryGptBinding)bind(component, view, R.layout.fragment_history_gpt);
  }
}
