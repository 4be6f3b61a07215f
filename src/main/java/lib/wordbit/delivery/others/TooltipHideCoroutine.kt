/*
 * Removes the bottom tooltip from layout; GONE frees its space too.
 */
package lib.wordbit.delivery.others

import android.view.View

fun DeliveryOthersActivity.hideTooltip() {
    binding.containerBottom.tooltip.visibility = View.GONE
}
