package lib.wordbit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The "report a mistake" button of the study cards (layout button_report, included by id). */
public final class ButtonReportBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ButtonReportBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonReportBinding bind(@NonNull View rootView) {
    return new ButtonReportBinding((TextView) rootView);
  }
}
