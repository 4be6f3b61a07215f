/*
 * Removes a TextView from the layout once the animation it listens to finishes.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

/**
 * Hides the TextView on animation end.
 */
class HideOnAnimationEnd(
    private val view: TextView,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE is used rather than INVISIBLE, so the hidden view also stops taking up layout
        // space.
        view.visibility = View.GONE
    }
}
