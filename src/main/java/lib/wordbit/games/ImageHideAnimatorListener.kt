/*
 * Sets the image to GONE when its animation ends, so it stops taking layout space; Animator also
 * calls onAnimationEnd after a cancel.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class ImageHideAnimatorListener(private val view: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
