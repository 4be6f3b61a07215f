/*
 * Abstract binding of the dialog_bottom_sheet_permission layout, holding nine views: two text
 * buttons, two LinearLayout containers, an image, two Lottie animation views and two texts.
 * Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones that take it, and those end in library calls keyed to
 * R.layout.dialog_bottom_sheet_permission. The concrete subclass passes the views to the protected
 * constructor in the slot order of its id table.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding of the `dialog_bottom_sheet_permission` data-binding layout (CommonPermissionBottomSheetDialog). It declares no variables:
 * the views are reached by id only.
 */
public abstract class DialogBottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout fieldBottomsheet;

  @NonNull
  public final LinearLayout fieldPermission;

  @NonNull
  public final ImageView imgCharacter;

  @NonNull
  public final LottieAnimationView lottieBox;

  @NonNull
  public final LottieAnimationView lottieCharacter;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTopMsg;

  /**
   * The parameter order must match slots 1 to 9 in the concrete subclass's id table and its casts;
   * a mismatch would put a view in the wrong field or fail a cast.
   */
  protected DialogBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLater,
      TextView btnOk,
      LinearLayout fieldBottomsheet,
      LinearLayout fieldPermission,
      ImageView imgCharacter,
      LottieAnimationView lottieBox,
      LottieAnimationView lottieCharacter,
      TextView textTitle,
      TextView textTopMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnOk = btnOk;
    this.fieldBottomsheet = fieldBottomsheet;
    this.fieldPermission = fieldPermission;
    this.imgCharacter = imgCharacter;
    this.lottieBox = lottieBox;
    this.lottieCharacter = lottieCharacter;
    this.textTitle = textTitle;
    this.textTopMsg = textTopMsg;
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and no parent layout params are
    // applied.
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, null, false, component);
  }

  public static DialogBottomSheetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds an existing view tree as this layout, and the result is cast to this type.
    return (DialogBottomSheetPermissionBinding)bind(component, view, R.layout.dialog_bottom_sheet_permission);
  }
}
