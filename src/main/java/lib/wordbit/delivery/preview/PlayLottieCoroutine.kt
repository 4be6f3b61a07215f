/*
 * Starts the content Lottie from one item binding and the meaning Lottie from another, one right
 * after the other.
 */
package lib.wordbit.delivery.preview

/**
 * Lottie 애니메이션 재생
 */
class PlayLottieCoroutine(
    private val binding: lib.wordbit.databinding.ItemMatchingGameBinding,
    private val meanBinding: lib.wordbit.databinding.ItemMatchingGameBinding
) {
    fun run() {
        binding.lottieMatchContent.playAnimation()
        meanBinding.lottieMatchMean.playAnimation()
    }
}
