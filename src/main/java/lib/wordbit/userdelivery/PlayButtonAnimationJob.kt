/*
 * Runs the button animator on the bottom play-game button, passing the count straight through.
 */
package lib.wordbit.userdelivery

import lib.page.core.ButtonAnimator

class PlayButtonAnimationJob(private val activity: MemoDeliveryActivity) {
    suspend operator fun invoke(count: Int) {
        val btnPlayGame = activity.binding.containerBottom.btnPlayGame
        ButtonAnimator.animate(btnPlayGame, count)
    }
}
