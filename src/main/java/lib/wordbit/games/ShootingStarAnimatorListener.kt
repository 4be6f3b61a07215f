/*
 * When the shooting-star animation ends, cancels four related animators and then scores the word
 * in the background. Scoring runs on Dispatchers.Default in the activity's lifecycleScope, so it
 * is cancelled if the activity is destroyed first.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShootingStarAnimatorListener(
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator,
    private val thirdAnimator: ObjectAnimator,
    private val fourthAnimator: ObjectAnimator,
    private val activity: AlphaCrossInfinityActivity,
    private val word: String,
    private val x: Int,
    private val y: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Cancelling the four animators stops any of them that are still running once this
        // animation has finished.
        firstAnimator.cancel()
        secondAnimator.cancel()
        thirdAnimator.cancel()
        fourthAnimator.cancel()

        // ensureConfigInitialized completes before calcScore in the same coroutine, and stage and
        // combo are read when the coroutine runs, not when the animation ended.
        activity.lifecycleScope.launch(Dispatchers.Default) {
            activity.ensureConfigInitialized()
            activity.calcScore(
                word,
                activity.stage.value,
                activity.combo.value,
                x,
                y
            )
        }
    }
}
