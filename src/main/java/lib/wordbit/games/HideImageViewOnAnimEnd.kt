/*
 * Animator listener that sets the ImageView to GONE when the animation ends, removing it from
 * layout.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class HideImageViewOnAnimEnd(private val view: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
