/*
 * Typed access to the layout_paging_item layout. The constructor keeps its three views as final
 * fields. Two bindable variables, a PagingViewModel and one of its PagingItems, sit in mVm and
 * mData. The static inflate and bind methods all resolve to R.layout.layout_paging_item.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class LayoutPagingItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fieldTop;

  @NonNull
  public final android.widget.ImageView imgRadio;

  @NonNull
  public final android.widget.TextView textCounter;

  /**
   * Protected so the concrete setVm and setData can store into them; the getters return these
   * fields as they stand, null until a setter has run.
   */
  @Bindable
  protected lib.page.core.gallery.PagingViewModel mVm;

  @Bindable
  protected lib.page.core.gallery.PagingViewModel.PagingItem mData;

  protected LayoutPagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout fieldTop,
      android.widget.ImageView imgRadio,
      android.widget.TextView textCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTop = fieldTop;
    this.imgRadio = imgRadio;
    this.textCounter = textCounter;
  }

  /**
   * Abstract: a concrete subclass supplies the setter bodies.
   */
  public abstract void setVm(@Nullable lib.page.core.gallery.PagingViewModel vm);

  public abstract void setData(@Nullable lib.page.core.gallery.PagingViewModel.PagingItem data);

  @Nullable
  public lib.page.core.gallery.PagingViewModel getVm() {
    return mVm;
  }

  @Nullable
  public lib.page.core.gallery.PagingViewModel.PagingItem getData() {
    return mData;
  }

  /**
   * Both non-deprecated inflate methods pass DataBindingUtil's default component on to the
   * deprecated overloads, which inflate through ViewDataBinding.inflateInternal.
   */
  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the deprecated overload casts what
   * ViewDataBinding.bind returns for this layout id.
   */
  public static LayoutPagingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPagingItemBinding)bind(component, view, R.layout.layout_paging_item);
  }
}
