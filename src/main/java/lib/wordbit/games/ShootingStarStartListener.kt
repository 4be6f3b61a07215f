/*
 * Restores the animated star layout when its animation ends. The layout is hidden, moved back to
 * the given start coordinates, and its rotation and scale are reset to neutral, so the next run
 * begins from the same state.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

private class ShootingStarStartListener(private val layout: RelativeLayout,
                                                    private val startX: Int,
                                                    private val startY: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.INVISIBLE
        layout.x = startX.toFloat()
        layout.y = startY.toFloat()
        layout.rotation = 0f
        layout.scaleX = 1f
        layout.scaleY = 1f
    }
}
