/*
 * Once an animation ends, hides the ImageView and puts it back at its given position with no
 * rotation and a scale of one.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class ViewResetListener(
    private val view: ImageView,
    private val x: Int,
    private val y: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        // The position is stored as Int pixels and widened to Float here.
        view.x = x.toFloat()
        view.y = y.toFloat()
        view.rotation = 0.0f
        view.scaleX = 1.0f
        view.scaleY = 1.0f
    }
}
