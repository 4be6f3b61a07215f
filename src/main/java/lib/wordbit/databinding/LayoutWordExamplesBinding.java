/*
 * View binding for the word card's example list that keeps only its root; bind casts the given
 * view, so it must be that LinearLayout root and not a parent of it.
 */
package lib.wordbit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The word card's example list (field_examples); WordExamplesView fills it. */
public final class LayoutWordExamplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWordExamplesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordExamplesBinding bind(@NonNull View rootView) {
    // No child lookup happens, so a missing view cannot fail this call; only the cast can.
    return new LayoutWordExamplesBinding((LinearLayout) rootView);
  }
}
