/*
 * Extends LottieAnimationView to block playback when SpellBoxHelper reports performance level 0.
 * The check runs once in init, and after that playAnimation and resumeAnimation cancel instead of
 * calling the parent.
 */
package lib.wordbit.games

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.R
import lib.page.core.SpellBoxHelper
import lib.page.core.util.CLog

// 저사양 단말에서는 Lottie 타입의 뷰를 무조건 Skip
class WordbitLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Set only during init, so a later change in performance level has no effect on this view.
     */
    private var _isLowSpecDevice = false

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LottieAnimationView,
            0,
            0
        )

        try {
            _isLowSpecDevice = SpellBoxHelper.getDevicePerformanceLevel(context) == 0
            val autoPlay = typedArray.getBoolean(R.styleable.LottieAnimationView_lottie_autoPlay, false)

            if (_isLowSpecDevice && autoPlay) {
                // Posted so the cancel runs after construction, which stops playback requested by
                // the lottie_autoPlay attribute.
                post {
                    cancelAnimation()
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if the performance query
            // throws.
            typedArray.recycle()
        }
    }

    override fun playAnimation() {
        CLog.d("DEBUG_LOTTIE", "CANCEL START")
        when {
            // Cancelling, not just skipping the call, also stops any animation already running.
            _isLowSpecDevice -> cancelAnimation()
            else -> super.playAnimation()
        }
    }

    override fun resumeAnimation() {
        CLog.d("DEBUG_LOTTIE", "CANCEL START")
        when {
            _isLowSpecDevice -> cancelAnimation()
            else -> super.resumeAnimation()
        }
    }
}
