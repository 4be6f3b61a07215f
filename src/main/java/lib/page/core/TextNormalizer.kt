package lib.page.core

import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat
import lib.wordbit.aichat.util.BgTagHandler

object TextNormalizer {
    /** Plain text of a stored string: markup tags dropped, spaces collapsed. */
    fun normalize(text: String): String =
        HtmlCompat.fromHtml(text.replace(Regex("<(fg|b|u)[^>]*>|</(fg|b|u)>"), ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString().replace(Regex("\\s+"), " ").trim()

    /** Styled text of a stored string: <fg:#hex>, <bg:#hex> and <b> tags become spans. */
    fun toStyledText(text: String): CharSequence {
        val handler = BgTagHandler()
        var styled: CharSequence = ""
        text.forEach { styled = handler.processChar(it) }
        return SpannableStringBuilder(styled)
    }
}

/** The same tag parser under the name the result screen uses. */
object SpanTagParser {
    fun parse(text: String): CharSequence = TextNormalizer.toStyledText(text)
}
