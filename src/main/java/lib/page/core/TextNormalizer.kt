package lib.page.core

import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat
import lib.wordbit.aichat.util.BgTagHandler
import lib.wordbit.data.data3.Item3

/**
 * Turns the content's light markup into styled text: <b>, <i>, <u>, <br>, line breaks and <hl>
 * (a highlighted part, drawn in the accent colour). Text without markup is returned as it is.
 * The cards call it under several names, one per kind of text.
 */
object TextNormalizer {
    private const val HIGHLIGHT = "#2E6BD9"

    fun normalize(text: CharSequence?, trim: Boolean = false): CharSequence {
        val source = (text ?: return "").toString().let { if (trim) it.trim() else it }
        if ('<' !in source && '&' !in source) return source
        val html = source.replace("<hl>", "<font color=\"$HIGHLIGHT\">").replace("</hl>", "</font>").replace("\n", "<br>")
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd()
    }

    fun normalizeWord(text: CharSequence?, trim: Boolean) = normalize(text, trim)
    /** <fg:#hex> / <bg:#hex> colour tags (the games' texts) go through the chat's tag handler. */
    fun toStyledText(text: CharSequence?, trim: Boolean = false): CharSequence {
        val source = text?.toString() ?: return ""
        if ("<fg:" !in source && "<bg:" !in source) return normalize(source, trim)
        val handler = BgTagHandler()
        var styled: CharSequence = ""
        (if (trim) source.trim() else source).forEach { styled = handler.processChar(it) }
        return SpannableStringBuilder(styled)
    }
    fun toNoteText(text: CharSequence?, trim: Boolean) = normalize(text, trim)
    fun toInformationText(text: CharSequence?) = normalize(text)
    fun normalizeLines(text: CharSequence?) = normalize(text)
    fun formatPronunciation(text: CharSequence?) = normalize(text, true)
    fun speakable(text: CharSequence?) = normalize(text, true)
    fun toPronunciationText(text: CharSequence?) = normalize(text, true)
    fun toPronunciationText(texts: List<String>) = normalize(texts.joinToString("  "), true)
}

/** Meanings as the cards list them: "1. a" per line (numbered), on one line, or plain. One meaning is shown unnumbered. */
object MeaningFormatter {
    private fun numberedParts(list: List<String>) =
        if (list.size == 1) list else list.mapIndexed { i, meaning -> "${i + 1}. $meaning" }

    fun numbered(list: List<String>): String = numberedParts(list).joinToString("\n")
    fun numberedOneLine(list: List<String>): String = numberedParts(list).joinToString("  ")
    fun listToText(list: List<String>): String = list.joinToString("\n")
    fun formatMeans(list: List<String>) = numbered(list)
    fun formatMeansInline(list: List<String>) = numberedOneLine(list)
}

typealias MeanFormatter = MeaningFormatter

/** The texts of a word card: its main word (highlighted while it is spoken), meanings and grammar forms. */
object WordFormatter {
    fun formatMainWord(item: Item3?): CharSequence? = item?.content
    fun formatVoiceWord(item: Item3?, speaking: Boolean): CharSequence? =
        item?.content?.let { if (speaking) "<hl>$it</hl>" else it }
    fun formatMean(means: List<String>): CharSequence = MeaningFormatter.numbered(means)
    fun formatGrammars(grammars: List<String>): CharSequence = grammars.joinToString(", ")

    fun mainWordText(item: Item3?) = formatMainWord(item)
    fun voiceWordText(item: Item3?, speaking: Boolean) = formatVoiceWord(item, speaking)
    fun meaningText(means: List<String>) = formatMean(means)
}

typealias ItemTextFormatter = WordFormatter

/** The text a sentence card shows for its item. */
fun getDisplayText(item: Item3?): String? = item?.content

/** Cuts a list text ("a, b, c" or "a; b") to its first count entries, marking the cut with "…". */
object TextLimiter {
    fun limit(text: String, count: Int): String {
        val parts = text.split(", ", "; ")
        return if (parts.size <= count) text else parts.take(count).joinToString(", ") + "…"
    }
}

/** The same text styling under the name the Common Mistakes result screen uses. */
object SpanTagParser {
    fun parse(text: String): CharSequence = TextNormalizer.toStyledText(text, false)
}
