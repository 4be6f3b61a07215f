/*
 * On a banner tap, logs the click, starts the preference reset on an IO coroutine in the
 * activity's lifecycleScope, hides the banner and opens AlphaCrossActivity. The write is not
 * awaited, so the new screen opens without waiting for it.
 */
package lib.wordbit.delivery.preview

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class SeasonBannerClickListener(private val activity: PreviewMatchingActivity):
    (View) -> Unit {
    override fun invoke(it: View) {
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ResetSeasonBannerPrefTask()
        }
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        activity.startActivity(Intent(activity, AlphaCrossActivity::class.java))
    }
}
