/*
 * Applies one fixed typeface to both drawing and measuring, so text is laid out with the same font
 * it is drawn in.
 */
package lib.page.core

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    private fun applyTypeface(paint: TextPaint) { paint.typeface = typeface }

    override fun updateDrawState(ds: TextPaint) { applyTypeface(ds) }
    override fun updateMeasureState(paint: TextPaint) { applyTypeface(paint) }
}
