/*
 * Runs a Lottie animation on the play-game button; invoke lets the instance be called as a
 * function.
 */
package lib.wordbit.learnstatistics

import lib.page.core.LottieViewAnimator

class PlayGameAnimationCoroutine(
    private val activity: LearnStatisticsActivity
) {
    suspend operator fun invoke(it: Int) {
        LottieViewAnimator.animate(activity.binding.containerBottom.btnPlayGame, it)
    }
}
