/*
 * A TextView that shows an integer score. On each setValue it scales itself up to 1.5 and back,
 * then counts from the previous value to the new one with a 700 ms linear ValueAnimator. Text
 * updates come from update listeners on that animator, and one of them is throttled by
 * lastUpdateTime and frameInterval. The view can also read a JSON list of leaderboard scores from
 * preferences.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lib.page.core.PreferenceUtil
import java.util.ArrayList

class ScoreIncreaseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A missing key falls back to "[]", which parses to an empty list. The TypeToken keeps the
     * generic element type, which would otherwise be lost to erasure.
     */
    fun getScoreListFromPreferences(): ArrayList<LeaderBoardActivity.ScoreData> {
        val json = PreferenceUtil.getString("CROSS_WORD_SCORE", "[]")
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<LeaderBoardActivity.ScoreData>>() {}.type
        return  gson.fromJson(json, listType)
    }

    private var currentValue = 0
    private var currentBestScore = 0
    private var lastUpdateTime: Long = 0
    private val fps = 30 // 초당 업데이트 횟수 (프레임 속도)
    private val frameDelay = (1000 / fps).toLong() // 프레임당 간격 (밀리초)
    /**
     * This caps the throttled listener at roughly 15 text writes per second, since 1000 / 67 ≈
     * 14.9.
     */
    private val frameInterval = 67L // 텍스트 갱신 최소 간격 (ms)

    init {
        // 초기 설정
        setText(currentValue.toString())
    }

    /**
     * currentValue is updated when the call is made, not when the animation ends. A second call in
     * mid-animation therefore starts from the first call's target: setValue(25) followed by
     * setValue(40) counts from 25 to 40.
     */
    fun setValue(newValue: Int) {
        val animatorSet = AnimatorSet()

        val valueAnimator = ValueAnimator.ofInt(currentValue, newValue)
        valueAnimator.duration = 700
        valueAnimator.interpolator = LinearInterpolator()

        valueAnimator.addUpdateListener { animation ->
            valueAnimator.addUpdateListener { updated ->
                val currentTimeMillis = System.currentTimeMillis()
                // With lastUpdateTime at 1000 and the time now 1050, the 50 ms gap is under 67, so
                // the text is left as it is. At 1070 the text is written and lastUpdateTime
                // becomes 1070.
                if (currentTimeMillis - lastUpdateTime > frameInterval) {
                    setText(updated.animatedValue.toString())
                    lastUpdateTime = currentTimeMillis
                }
            }
            // This write is not throttled. The cast to Int holds because the animator was built
            // with ofInt.
            val animatedValue = animation.animatedValue as Int
            setText(animatedValue.toString())
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                valueAnimator.removeAllUpdateListeners()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Scaling animation
        val scaleUpX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.5f).setDuration(150)
        // Each scale step lasts 150 ms, and the view grows to at most 1.5 times its normal size.
        val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 1.5f, 1f).setDuration(150)
        val scaleUpY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.5f).setDuration(150)
        val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 1.5f, 1f).setDuration(150)

        // Play scaling animations first, then the value animation
        animatorSet.play(scaleUpX).with(scaleUpY).before(scaleDownX).with(scaleDownY)
        animatorSet.play(valueAnimator).after(scaleDownY)

        animatorSet.start()
        currentValue = newValue
    }
}
