/*
 * Handles a tap on the time-attack new-season banner. It logs the click, clears the stored banner
 * deadline off the main thread, hides the banner, and opens AlphaCrossActivity.
 */
package lib.wordbit.delivery.others

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class SeasonBannerClickListener(
    private val activity: DeliveryOthersActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.resetSeasonBannerOnClick()
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        // The activity starts right away, without waiting for the IO write to finish.
        activity.startActivity(Intent(activity, AlphaCrossActivity::class.java))
    }
}
