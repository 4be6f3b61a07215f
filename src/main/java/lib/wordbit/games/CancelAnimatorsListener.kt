/*
 * When the animation it listens to ends, cancels three other ObjectAnimators so that they stop
 * along with it.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

class CancelAnimatorsListener(
    private val first: ObjectAnimator,
    private val second: ObjectAnimator,
    private val third: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        first.cancel()
        second.cancel()
        third.cancel()
    }
}
