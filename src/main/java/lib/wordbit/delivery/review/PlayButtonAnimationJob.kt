/*
 * Plays the count animation on the bottom play-game button for the given count.
 */
package lib.wordbit.delivery.review

import lib.page.core.LottieHelper

suspend fun invokeWithCount(activity: ReviewActivity, count: Int): Unit {
    val btnPlayGame = activity.binding.containerBottom.btnPlayGame
    LottieHelper.playCount(btnPlayGame, count)
}
