/*
 * On a close tap, logs it, clears the preference on an IO coroutine tied to the activity's
 * lifecycle, and hides the banner at once without waiting for the write.
 */
package lib.wordbit.delivery.preview

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger

class SeasonBannerCloseListener(private val activity: PreviewMatchingActivity):
    (View) -> Unit {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ClearSeasonBannerPrefTask()
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
