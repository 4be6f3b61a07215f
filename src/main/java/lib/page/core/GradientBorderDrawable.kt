package lib.page.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A round-cornered fill with a gradient border (the game hint buttons). */
class GradientBorderDrawable(
    context: Context,
    private val fillColor: Int,
    private val borderColors: IntArray,
    borderWidthPx: Float = 2 * context.resources.displayMetrics.density,
) : Drawable() {
    private val radius = 12 * context.resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = borderWidthPx }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val inset = border.strokeWidth / 2
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        border.shader = LinearGradient(rect.left, rect.top, rect.right, rect.bottom, borderColors, null, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius, radius, fill)
        canvas.drawRoundRect(rect, radius, radius, border)
    }

    override fun setAlpha(alpha: Int) { fill.alpha = alpha; border.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { fill.colorFilter = colorFilter; border.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
