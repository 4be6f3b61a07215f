/*
 * Suspends while LottieViewAnimator animates the bottom play button, passing remain through.
 */
package lib.wordbit.delivery.others

import lib.page.core.LottieViewAnimator

suspend fun DeliveryOthersActivity.animatePlayButton(remain: Int) {
    LottieViewAnimator.animate(binding.containerBottom.btnPlayGame, remain)
}
