/*
 * When the watched animation ends, stops four related animators and then launches the score
 * calculation for the word.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ShootingStarEndListener(private val first: ObjectAnimator,
                              private val second: ObjectAnimator,
                              private val third: ObjectAnimator,
                              private val fourth: ObjectAnimator,
                              private val activity: AlphaCrossActivity,
                              private val text: String,
                              private val firstValue: Int,
                              private val secondValue: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        first.cancel()
        second.cancel()
        third.cancel()
        fourth.cancel()
        // The score work runs in the activity's lifecycle scope on the context from Dispatchers.IO, so it
        // is cancelled if the activity is destroyed. firstValue and secondValue become the start
        // coordinates.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.shootingStarScore(text, firstValue, secondValue)
        }
    }
}
