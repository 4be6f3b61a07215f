/*
 * Plays the Lottie animation on the activity's bottom play-game button, passing the given count
 * unchanged to LottieAnimator.
 */
package lib.wordbit.delivery.preview

import com.airbnb.lottie.LottieAnimationView
import lib.page.core.LottieAnimator

/**
 * 코루틴: 버튼 애니메이션
 */
class PlayButtonAnimationCoroutine(private val activity: PreviewMatchingActivity) {
    suspend fun invokeWithCount(count: Int) {
        val button: LottieAnimationView = activity.binding.containerBottom.btnPlayGame
        LottieAnimator.animate(button, count)
    }
}
