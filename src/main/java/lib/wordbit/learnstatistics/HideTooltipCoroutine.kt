/*
 * Hides the bottom tooltip; GONE also frees its layout space, unlike INVISIBLE.
 */
package lib.wordbit.learnstatistics

import android.view.View

class HideTooltipCoroutine(
    private val activity: LearnStatisticsActivity
) {
    fun run() {
        activity.binding.containerBottom.tooltip.visibility = View.GONE
    }
}
