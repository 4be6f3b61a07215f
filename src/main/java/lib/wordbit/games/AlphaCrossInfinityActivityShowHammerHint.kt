/*
 * Centers the hammer smash and hammer hint overlays on the given rect, lifts both by the status
 * bar height plus UiUtil.getPixel(70), then makes them visible.
 */
package lib.wordbit.games

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.UiUtil

class `AlphaCrossInfinityActivityShowHammerHint`(
    private val activity: AlphaCrossInfinityActivity,
    private val rect: Rect
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val statusHeight = activity.statusBarHeight + UiUtil.getPixel(70)
        // Half the width is integer division, so the smash container lands centered on the rect;
        // for example, centerX 500 and width 201 give x 400.
        activity.binding.hammerSmashContainer.x = rect.centerX().toFloat() - activity.binding.hammerSmashContainer.width / 2
        activity.binding.hammerSmashContainer.y = rect.centerY().toFloat() - activity.binding.hammerSmashContainer.height / 2 - statusHeight

        // The hint container is also shifted right by half the hammer width minus half the crash
        // width, and vertically by the matching height terms.
        activity.binding.hammerHintContainer.x = rect.centerX().toFloat() - activity.binding.hammerHintContainer.width / 2 + activity.binding.hammer.width / 2 - activity.binding.hammerCrash.width / 2
        activity.binding.hammerHintContainer.y = rect.centerY().toFloat() - activity.binding.hammerHintContainer.height / 2 - activity.binding.hammer.height / 2 + activity.binding.hammerCrash.height / 2 - statusHeight
        activity.binding.hammerHintContainer.visibility = View.VISIBLE
        activity.binding.hammerSmashContainer.visibility = View.VISIBLE


    }
}
