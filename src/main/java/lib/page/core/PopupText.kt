package lib.page.core

/** Meanings one per line, numbered ("1. …") when there are several. */
fun getNumberingTextForPopup(meanings: List<String>): String =
    if (meanings.size == 1) meanings[0] else meanings.mapIndexed { i, m -> "${i + 1}. $m" }.joinToString("\n")

/** Text as a popup row shows it; with singleLine its lines are joined by spaces. */
fun String.toPopupText(singleLine: Boolean): String = if (singleLine) replace("\n", " ").trim() else trim()

/** The same numbering for meanings given one per line. */
object NumberingUtil {
    fun getNumberingText(lines: String): String = getNumberingTextForPopup(lines.split("\n"))
}
