/*
 * Holds typed references to the background screen's four named views. It creates the binding by
 * inflating the activity_edit_background layout with DataBindingUtil's default component. Both
 * inflate overloads reach inflateInternal, and no bind entry point exists here, so the binding is
 * obtained only by inflating.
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
 * Binding of the background-images screen: the chosen images, add, delete all and close.
 */
public abstract class ActivityEditBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final android.widget.TextView addImages;

  @NonNull
  public final android.widget.TextView deleteAll;

  /**
   * The parameter order must match the subclass's super call. addImages and deleteAll share a
   * type, so swapping them would still compile but would bind the wrong views.
   */
  protected ActivityEditBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      androidx.recyclerview.widget.RecyclerView imageList,
      android.widget.TextView addImages,
      android.widget.TextView deleteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imageList = imageList;
    this.addImages = addImages;
    this.deleteAll = deleteAll;
  }

  @NonNull
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditBackgroundBinding>inflateInternal(inflater, R.layout.activity_edit_background, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the binding's root view
    // itself.
    return inflate(inflater, null, false);
  }
}
