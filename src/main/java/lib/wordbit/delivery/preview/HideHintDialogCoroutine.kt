/*
 * Deselects the delivery text and hides the hint dialog with GONE, so it no longer takes layout
 * space.
 */
package lib.wordbit.delivery.preview

import android.view.View

/**
 * 코루틴: 힌트 다이얼로그 숨기기
 */
class HideHintDialogCoroutine(private val activity: PreviewMatchingActivity) {
    fun run() {
        activity.binding.textDelivery.isSelected = false
        activity.binding.layoutHintDialog.visibility = View.GONE
    }
}
