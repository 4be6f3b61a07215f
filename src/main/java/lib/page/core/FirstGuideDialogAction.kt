/*
 * Shows the exam guide dialog once, then sets a preference flag that makes later calls skip it.
 */
package lib.page.core

import androidx.fragment.app.FragmentActivity

internal class FirstGuideDialogAction(
    private val state: ExamGuideState,
    private val activity: FragmentActivity,
) : Function1<Boolean, Unit> {
    override operator fun invoke(isDataLoaded: Boolean) {
        // An unset flag reads as false, so the first call with loaded data and an enabled state
        // shows the dialog.
        if (state.enabled && isDataLoaded && !Prefs.getBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", false)) {
            ExamGuideDialog(activity)
                .show()
            Prefs.putBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", true)
        }
    }
}
