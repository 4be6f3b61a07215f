/*
 * Draws yellow sparks that leave the top or bottom edge of a base view. While showParticles is on
 * and a base view is set, each frame adds three sparks at random points along those edges, moves
 * every spark one step, and fades it out over 30 frames. Each frame then asks for the next one.
 * Turning the flag off clears the sparks and ends the loop.
 */
package lib.wordbit.games

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/** Sparks drifting out from the edge of a base view (the board) while [showParticles] is on. */
class BurstParticlesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * life counts the frames a spark has left, starting at 30.
     */
    private class Spark(var x: Float, var y: Float, val dx: Float, val dy: Float, var life: Int)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE45C") }
    private val sparks = mutableListOf<Spark>()
    private var baseView: View? = null

    var showParticles = false
        set(value) {
            field = value
            if (!value) sparks.clear()
            invalidate()
        }

    fun setBaseView(view: View) {
        baseView = view
    }

    override fun onDraw(canvas: Canvas) {
        val base = baseView ?: return
        if (!showParticles) return
        repeat(3) {
            val onTop = Random.nextBoolean()
            val x = base.x + Random.nextFloat() * base.width
            // Uses the base view's x and y, which are in its parent's coordinates, so the sparks
            // line up only when both views share that origin.
            val y = base.y + if (onTop) 0f else base.height.toFloat()
            sparks += Spark(x, y, Random.nextFloat() * 4 - 2, if (onTop) -3f else 3f, 30)
        }
        sparks.removeAll { it.life <= 0 }
        sparks.forEach {
            it.x += it.dx; it.y += it.dy; it.life--
            paint.alpha = it.life * 255 / 30
            canvas.drawCircle(it.x, it.y, 4f, paint)
        }
        // The next frame is requested only from here, so returning early above, when there is no
        // base view or the flag is off, stops the animation.
        postInvalidateOnAnimation()
    }
}
