/*
 * Handles the banner's close control by logging the close, clearing the stored banner deadline and
 * hiding the banner.
 */
package lib.wordbit.delivery.review

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger

class SeasonBannerCloseListener(
    val activity: ReviewActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        // Runs in the background without being awaited, so the UI does not wait for the preference
        // commit.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            clearSeasonBannerFlag()
        }
        activity.binding.also {
            // Hides the banner at once; unlike the click listener, no screen is opened.
            it.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        }
    }
}
