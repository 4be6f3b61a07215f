/*
 * Animator listener that chains animations: when the watched animation ends, the held AnimatorSet
 * starts.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class StartAnimatorSetOnEnd(private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also fires after a cancel, so a cancelled animation still starts the set.
        animatorSet.start()
    }
}
