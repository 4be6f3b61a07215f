/*
 * Half a second after being invoked, plays a scale animation on the count fields of both the
 * point-hint and the line-hint buttons.
 */
package lib.wordbit.games

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.wordbit.R

class LaunchHintScaleAction(private val activity: AlphaCrossActivity) : () -> Unit {
    override fun invoke() {
        // Because the coroutine runs in lifecycleScope, the delayed animation is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(500)
            val hintCountField = activity.binding.hint.findViewById<View>(R.id.count_field)
            giveRewardAndPlayAnimationForNewSeasonPlayScaleAnimation(hintCountField)
            val longHintCountField = activity.binding.longHint.findViewById<View>(R.id.count_field)
            giveRewardAndPlayAnimationForNewSeasonPlayScaleAnimation(longHintCountField)
        }
    }
}
