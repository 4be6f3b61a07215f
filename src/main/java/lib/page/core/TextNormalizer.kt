package lib.page.core

import androidx.core.text.HtmlCompat

object TextNormalizer {
    /** Plain text of a stored string: markup tags dropped, spaces collapsed. */
    fun normalize(text: String): String =
        HtmlCompat.fromHtml(text.replace(Regex("<(fg|b|u)[^>]*>|</(fg|b|u)>"), ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString().replace(Regex("\\s+"), " ").trim()
}
