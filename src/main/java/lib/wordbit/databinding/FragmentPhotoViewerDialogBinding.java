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
 * Binding of the fragment_photo_viewer_dialog layout. No code reads its views or sets a variable,
 * so it holds the root view only.
 */
public abstract class FragmentPhotoViewerDialogBinding extends ViewDataBinding {
  protected FragmentPhotoViewerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer_dialog, null, false, component);
  }

  public static FragmentPhotoViewerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoViewerDialogBinding)bind(component, view, R.layout.fragment_photo_viewer_dialog);
  }
}
