/*
 * Mirrors the message layout horizontally on first attach when it resolves to right-to-left.
 */
package lib.wordbit.learnstatistics

import android.view.View

class RtlMirrorAttachListener(
    private val anchor: View,
    private val activity: LearnStatisticsActivity
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first so this runs once; the resolved layout direction is only reliable after
        // attach.
        anchor.removeOnAttachStateChangeListener(this)

        val layoutDirection = activity.binding.messageLayout.layoutDirection
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // RTL에서는 메시지 레이아웃을 좌우 반전
            activity.binding.messageLayout.scaleX = -1f
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
