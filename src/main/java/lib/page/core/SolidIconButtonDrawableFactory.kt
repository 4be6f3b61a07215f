/*
 * Builds the backgrounds of raised buttons. Both factory methods hand their colours, icons and
 * optional text to one private Drawable. That Drawable paints a darker full-height base, then a
 * shorter top surface with a one-density border, then a centred row of content. The text button
 * turns its dp and sp inputs into pixels first, so the drawable works in pixels only.
 */
package lib.page.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Backgrounds of the games' "solid" buttons: a darker bottom side under a raised top surface with
 * a border, carrying an icon, or an icon, a text and an end icon in one centred row.
 */
object SolidIconButtonDrawableFactory {
    fun createIconButton(context: Context, iconDrawable: Drawable?, bottomSideColor: Int, topSurfaceColor: Int, topBorderColor: Int): Drawable =
        SolidButtonDrawable(context, bottomSideColor, topSurfaceColor, topBorderColor, iconDrawable, null, null, 0f, null)

    /**
     * textSize is in sp and iconPadding in dp, and both are scaled here: 14 sp at scaledDensity
     * 2.0 gives 28 px.
     */
    fun createTextButton(
        context: Context, iconDrawable: Drawable?, endIconDrawable: Drawable?, bottomSideColor: Int, topSurfaceColor: Int,
        topBorderColor: Int, iconPadding: Float, text: String, typefaceName: String, typefaceStyle: Int,
        letterSpacing: Double, textSize: Float, textColor: Int,
    ): Drawable {
        val density = context.resources.displayMetrics
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = Typeface.create(typefaceName, typefaceStyle)
            this.letterSpacing = letterSpacing.toFloat()
            this.textSize = textSize * density.scaledDensity
            color = textColor
        }
        return SolidButtonDrawable(context, bottomSideColor, topSurfaceColor, topBorderColor, iconDrawable, endIconDrawable, text, iconPadding * density.density, paint)
    }

    private class SolidButtonDrawable(
        context: Context, private val bottomSideColor: Int, private val topSurfaceColor: Int, private val topBorderColor: Int,
        private val icon: Drawable?, private val endIcon: Drawable?, private val text: String?, private val gap: Float, private val textPaint: Paint?,
    ) : Drawable() {
        private val density = context.resources.displayMetrics.density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: Canvas) {
            val b = RectF(bounds)
            val radius = 12 * density
            // The top surface stops side pixels short of the bottom, leaving a strip of
            // bottomSideColor visible as the button's lower side: 4 px at density 1, 12 px at
            // density 3.
            val side = 4 * density
            paint.style = Paint.Style.FILL
            paint.color = bottomSideColor
            canvas.drawRoundRect(b, radius, radius, paint)
            val top = RectF(b.left, b.top, b.right, b.bottom - side)
            paint.color = topSurfaceColor
            canvas.drawRoundRect(top, radius, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = density
            paint.color = topBorderColor
            canvas.drawRoundRect(top, radius, radius, paint)

            // One row centred on the top surface: icon, text, end icon.
            val textWidth = if (text != null && textPaint != null) textPaint.measureText(text) else 0f
            // Only present parts count, with one gap between each pair: an icon 24 wide, text 80
            // wide and gap 8 make a row of 112 that starts 56 left of centre.
            val parts = listOfNotNull(icon?.intrinsicWidth?.toFloat(), textWidth.takeIf { it > 0 }, endIcon?.intrinsicWidth?.toFloat())
            var x = top.centerX() - (parts.sum() + gap * (parts.size - 1).coerceAtLeast(0)) / 2
            icon?.let { x = drawIcon(canvas, it, x, top.centerY()) + gap }
            if (textWidth > 0) {
                // Shifting the baseline by half of descent plus ascent puts the glyphs' vertical
                // middle on the surface's centre line.
                canvas.drawText(text!!, x, top.centerY() - (textPaint!!.descent() + textPaint.ascent()) / 2, textPaint)
                x += textWidth + gap
            }
            endIcon?.let { drawIcon(canvas, it, x, top.centerY()) }
        }

        private fun drawIcon(canvas: Canvas, d: Drawable, x: Float, centerY: Float): Float {
            val w = d.intrinsicWidth.coerceAtLeast(0)
            val h = d.intrinsicHeight.coerceAtLeast(0)
            // Bounds are set on every draw, with the icon's left edge at x and its intrinsic size;
            // the returned right edge lets the caller add the gap.
            d.setBounds(x.toInt(), (centerY - h / 2).toInt(), x.toInt() + w, (centerY + h / 2).toInt())
            d.draw(canvas)
            return x + w
        }

        /**
         * Alpha and the colour filter reach only the shapes' paint, not the text paint or the
         * icons.
         */
        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
