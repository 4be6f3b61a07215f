/*
 * Hides the bottom container's tooltip with GONE, so it no longer takes layout space.
 */
package lib.wordbit.userdelivery

import android.view.View

class HideTooltipJob(private val activity: MemoDeliveryActivity) {
    operator fun invoke() {
        activity.binding.containerBottom.tooltip.visibility = View.GONE
    }
}
