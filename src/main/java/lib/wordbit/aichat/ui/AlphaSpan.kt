/*
 * Span that draws text with a settable alpha while keeping each character's RGB colour. setAlpha
 * only stores the value, which takes effect on the next draw.
 */
package lib.wordbit.aichat.ui

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class AlphaSpan(private var mAlpha: Int) : CharacterStyle(), UpdateAppearance {

    fun setAlpha(alpha: Int) {
        mAlpha = alpha
    }

    /**
     * Example: colour 0xFF336699 with mAlpha 0x80 becomes 0x80336699. Values above 255 lose their
     * high bits in the shift.
     */
    override fun updateDrawState(tp: TextPaint) {
        // Keep the RGB part of the colour and replace its alpha byte
        tp.color = tp.color and 0x00FFFFFF or (mAlpha shl 24)
    }
}
