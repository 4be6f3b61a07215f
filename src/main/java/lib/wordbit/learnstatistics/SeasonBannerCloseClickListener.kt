/*
 * Dismisses the new-season banner from its close button: logs the event, stores 0 as the
 * show-until value and hides the banner without navigating.
 */
package lib.wordbit.learnstatistics

import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class SeasonBannerCloseClickListener(
    private val activity: LearnStatisticsActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        // The write runs in the background, while the banner is hidden immediately below without
        // waiting for it.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            Prefs.get().edit(commit = true) {
                putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
            }
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
