/*
 * Handles a tap on the new-season banner: it logs the click event, clears the banner's show-until
 * preference, hides the banner and opens the AlphaCross game screen.
 */
package lib.wordbit.userdelivery

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

internal class SeasonBannerClickListener(private val activity: MemoDeliveryActivity): (View) -> Unit {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        // Launched on the main dispatcher instead of being run inline, so the preference clear is
        // posted and runs after this handler returns.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ClearSeasonBannerPrefClickJob().invoke()
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        activity.startActivity(Intent(activity, AlphaCrossActivity::class.java))
    }
}
