/*
 * Makes an AnimatorSet loop by starting it again each time a watched animation ends.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/**
 * Restarts the animator set on animation end.
 */
class AnimatorRestarter(
    private val set: AnimatorSet,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // If the listener is attached to the set itself, each end triggers another full run.
        set.start()
    }
}
