/*
 * Handles a tap on the new-season time-attack banner: logs it, clears the stored show-until value,
 * hides the banner and opens the game screen.
 */
package lib.wordbit.learnstatistics

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

// 타임어택 새 시즌 배너 관련
class SeasonBannerClickListener(
    private val activity: LearnStatisticsActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // With commit = true the write is synchronous, hence the IO dispatcher; the hide and
            // navigation below do not wait for it.
            Prefs.get().edit(commit = true) {
                putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
            }
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        activity.startActivity(Intent(activity, AlphaCrossActivity::class.java))
    }
}
