/*
 * Paints text with a two-colour linear gradient. The span installs a LinearGradient shader on the
 * TextPaint, in one of four directions. Horizontal gradients span the width of a fixed sample
 * string measured with the current paint, not the span's own text. Vertical gradients span the
 * font's ascent-to-descent height. CLAMP repeats the end colours past either end.
 */
package lib.page.core.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientSpan(
    private val startColor: Int,
    private val endColor: Int,
    private val direction: Direction = Direction.LEFT_TO_RIGHT
) : CharacterStyle() {
    enum class Direction {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP
    }


    override fun updateDrawState(tp: TextPaint) {
        // Measured again on every draw, so the width follows the paint's current text size.
        val width = tp.measureText("Testing Gradient")
        // ascent is negative, so for ascent -40 and descent 10 the height is 50.
        val textHeight = tp.fontMetrics.descent - tp.fontMetrics.ascent

        tp.shader =
            when (direction) {
                Direction.LEFT_TO_RIGHT -> {
                    LinearGradient(
                        0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP
                    )
                }

                Direction.RIGHT_TO_LEFT -> {
                    LinearGradient(
                        width, 0f, 0f, 0f, startColor, endColor, Shader.TileMode.CLAMP
                    )
                }

                Direction.TOP_TO_BOTTOM -> {
                    LinearGradient(
                        0f, 0f, 0f, textHeight, startColor, endColor, Shader.TileMode.CLAMP
                    )
                }

                Direction.BOTTOM_TO_TOP -> {
                    LinearGradient(
                        0f, textHeight, 0f, 0f, startColor, endColor, Shader.TileMode.CLAMP
                    )
                }
            }
    }
}
