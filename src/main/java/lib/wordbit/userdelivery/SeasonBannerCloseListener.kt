package lib.wordbit.userdelivery

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger

/**
 * Handles the new-season banner's close button: it logs the close event, clears the show-until
 * preference and hides the banner without opening anything.
 */
internal class SeasonBannerCloseListener(private val activity: MemoDeliveryActivity): (View) -> Unit {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        // The clear is posted to the main dispatcher, so the banner is hidden before the
        // preference is reset.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ClearSeasonBannerPrefJob().invoke()
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
