/*
 * Hides the bottom tooltip; it changes a view, so call it on the main thread.
 */
package lib.wordbit.delivery.preview

import android.view.View

suspend fun PreviewMatchingActivity.TooltipHideTask() {
    binding.containerBottom.tooltip.visibility = View.GONE
}
