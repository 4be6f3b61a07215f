/*
 * Places the hammer hint over a target rect, centering both containers on its center and lifting
 * them by the status bar height plus UiUtil.getPixel(70), then makes them visible.
 */
package lib.wordbit.games

import android.graphics.Rect
import android.view.View
import lib.page.core.util.UiUtil

class PlaceHammerHintCoroutine(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val rect: Rect
) {
    fun run() {
        val verticalOffset = activity.statusBarHeight + UiUtil.getPixel(70)

        activity.binding.hammerSmashContainer.apply {
            x = rect.centerX().toFloat() - width / 2
            y = rect.centerY().toFloat() - height / 2 - verticalOffset
        }
        activity.binding.hammerHintContainer.apply {
            // Offsets by half the hammer size minus half the crash size: with a hammer 100 wide
            // and a crash 40 wide, x moves 30 right, and the y term moves up in the same way.
            x = rect.centerX().toFloat() - width / 2 + activity.binding.hammer.width / 2 - activity.binding.hammerCrash.width / 2
            y = rect.centerY().toFloat() - height / 2 - activity.binding.hammer.height / 2 + activity.binding.hammerCrash.height / 2 - verticalOffset
        }
        activity.binding.hammerHintContainer.visibility = View.VISIBLE
        activity.binding.hammerSmashContainer.visibility = View.VISIBLE
    }
}
