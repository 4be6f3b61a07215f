/*
 * Handles taps on the new-season banner by logging the click, clearing the stored banner deadline,
 * hiding the banner and opening AlphaCrossActivity.
 */
package lib.wordbit.delivery.review

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class SeasonBannerClickListener(
    val activity: ReviewActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        // The preference write runs on IO and is not awaited, so the hide and the navigation below
        // happen straight away.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            clearSeasonBannerAfterOpen()
        }
        activity.binding.also {
            // GONE removes the banner from layout, so it stops taking space immediately.
            it.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        }
        // The launch happens regardless of whether the background write has finished.
        activity.startActivity(Intent(this.activity, AlphaCrossActivity::class.java))
    }
}
