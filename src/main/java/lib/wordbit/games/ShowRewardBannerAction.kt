/*
 * Shows the new-season reward banner for two seconds, then hides it. The countdown timer resumes
 * only after the banner is gone.
 */
package lib.wordbit.games

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowRewardBannerAction(private val activity: AlphaCrossActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            val root = activity.binding.newSeasonRewardBanner.root
            root.visibility = View.VISIBLE
            delay(2000)
            activity.binding.newSeasonRewardBanner.root.visibility = View.GONE
            activity.countDownTimerCustom.resume()
        }
    }
}
