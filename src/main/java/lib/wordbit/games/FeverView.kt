/*
 * Draws a pulsing magenta frame around the board's bounds during fever mode. startFeverEffect
 * shows the view and fades the stroke's alpha from 80 to 255 and back every 500 ms, with no end,
 * and stopFeverEffect cancels that and hides the view. Any running pulse is cancelled first, so
 * repeated starts never stack animators.
 */
package lib.wordbit.games

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The glowing frame around the board while fever mode lasts. */
class FeverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Six density-independent pixels turned into real pixels.
        strokeWidth = 6 * resources.displayMetrics.density
        color = Color.parseColor("#FF3DF5")
    }
    private var pulse: ValueAnimator? = null

    fun startFeverEffect() {
        visibility = VISIBLE
        pulse?.cancel()
        pulse = ValueAnimator.ofInt(80, 255).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { paint.alpha = it.animatedValue as Int; invalidate() }
            start()
        }
    }

    fun stopFeverEffect() {
        pulse?.cancel()
        pulse = null
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        // Moving the rectangle in by half the stroke keeps the whole line inside the view. For
        // example, at density 2 the stroke is 12 px wide and the inset is 6 px.
        val inset = paint.strokeWidth / 2
        canvas.drawRect(inset, inset, width - inset, height - inset, paint)
    }
}
