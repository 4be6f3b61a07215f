/*
 * When an animation ends, hides the layout and moves it back to its home position with no rotation
 * and normal scale, so the next animation starts from a known state.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

internal class ViewHideAnimatorListener(
    private val layout: RelativeLayout,
    private val homeX: Int,
    private val homeY: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE hides the layout but, unlike GONE, keeps its space in the layout.
        layout.visibility = View.INVISIBLE
        layout.x = homeX.toFloat()
        layout.y = homeY.toFloat()
        layout.rotation = 0f
        layout.scaleX = 1f
        layout.scaleY = 1f
    }
}
