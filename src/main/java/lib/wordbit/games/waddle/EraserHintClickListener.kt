/*
 * Handles a tap on the eraser hint button in a popup over WaddleActivity. When the stored eraser
 * count is nonzero, it asks the activity for useKeyboardRandomHint on the current target and then
 * closes the popup. Otherwise it opens WaddleGetHintActivity with TYPE "Eraser".
 */
package lib.wordbit.games.waddle

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import lib.page.core.Prefs
import lib.page.core.SpellBoxHelper
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.games.popup.WaddleGetHintActivity

class EraserHintClickListener(
    private val activity: WaddleActivity,
    private val window: PopupWindow
): (View) -> Unit {

    override fun invoke(v: View) {
        EventLogger.sendEventLog("game_waddle_hint_eraser")
        // The count is read from shared Prefs on every tap, and a missing key reads as 0, which
        // leads to the get-hint screen.
        val count = Prefs.getInt("WADDLE_ERASER_HINT_COUNT", 0)
        if (count != 0) {
            CLog.d("DEV_WADDLE", "CLICK HINT1")
            if (activity.useKeyboardRandomHint(activity.target)) {
                // The count is decremented only when the activity returns true; on false, the
                // all-revealed toast shows and the count is left as is.
                Prefs.putInt("WADDLE_ERASER_HINT_COUNT", count - 1)
            } else {
                Toast.makeText(
                    activity,
                    R.string.game_waddle_hint_all_revealed,
                    Toast.LENGTH_LONG
                ).show()
            }
            // The popup closes after both outcomes here, but not when the get-hint screen is
            // opened below.
            window.dismiss()
        } else {
            // The toast is only a notice; the activity launch below runs whether or not the screen
            // is locked.
            if (SpellBoxHelper.isScreenLocked(activity)) {
                ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, Toast.LENGTH_SHORT)
            }
            activity.startActivity(
                Intent(
                    activity,
                    WaddleGetHintActivity::class.java
                ).apply {
                    putExtra("TYPE", "Eraser")
                }
            )
        }
    }
}
