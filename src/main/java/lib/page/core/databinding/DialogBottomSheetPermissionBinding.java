package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding of the permission bottom sheet: the character, the message, the list of permissions the
 * dialog fills in, and the later and allow buttons.
 */
public abstract class DialogBottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLater;

  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final android.widget.LinearLayout fieldBottomsheet;

  @NonNull
  public final android.widget.LinearLayout fieldPermission;

  @NonNull
  public final android.widget.ImageView imgCharacter;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieBox;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieCharacter;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textTopMsg;

  protected DialogBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLater,
      android.widget.TextView btnOk,
      android.widget.LinearLayout fieldBottomsheet,
      android.widget.LinearLayout fieldPermission,
      android.widget.ImageView imgCharacter,
      com.airbnb.lottie.LottieAnimationView lottieBox,
      com.airbnb.lottie.LottieAnimationView lottieCharacter,
      android.widget.TextView textTitle,
      android.widget.TextView textTopMsg) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, null, false, component);
  }

  public static DialogBottomSheetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetPermissionBinding)bind(component, view, R.layout.dialog_bottom_sheet_permission);
  }
}
