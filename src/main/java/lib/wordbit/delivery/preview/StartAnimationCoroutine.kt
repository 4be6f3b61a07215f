/*
 * Starts playback of whichever Lottie view was passed in at construction.
 */
package lib.wordbit.delivery.preview

import com.airbnb.lottie.LottieAnimationView

/**
 * 코루틴: Lottie 애니메이션 시작
 */
class StartAnimationCoroutine(private val lottieView: LottieAnimationView) {
    fun run() {
        lottieView.playAnimation()
    }
}
