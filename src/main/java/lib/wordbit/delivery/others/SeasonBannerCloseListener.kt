/*
 * Handles a close tap on the time-attack new-season banner. It logs the close, clears the stored
 * banner deadline on an IO coroutine, and hides the banner at once.
 */
package lib.wordbit.delivery.others

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger

class SeasonBannerCloseListener(
    private val activity: DeliveryOthersActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.resetSeasonBannerOnClose()
        }
        // Hiding does not wait for the preference write, which may not run if the lifecycle scope
        // is cancelled first.
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
