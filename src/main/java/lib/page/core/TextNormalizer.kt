package lib.page.core

import lib.wordbit.aichat.util.BgTagHandler

/**
 * Text of study items made ready for display or for a prompt: normalize drops the markup tags,
 * toStyledText renders the <b>, <fg:#hex> and <bg:#hex> markup as spans.
 */
object TextNormalizer {
    private val TAGS = Regex("<[^>]*>")
    private val SPACES = Regex("[ \\t]+")

    /** The text without markup tags, runs of spaces made one, trimmed; "" for null. */
    fun normalize(text: String?): String =
        text.orEmpty().replace(TAGS, "").replace(SPACES, " ").trim()

    /** The text with its markup rendered as spans; singleLine puts its lines on one line. */
    fun toStyledText(text: String, singleLine: Boolean): CharSequence {
        val handler = BgTagHandler()
        val source = if (singleLine) text.replace('\n', ' ') else text
        source.forEach { handler.processChar(it) }
        return handler.finalize()
    }
}
