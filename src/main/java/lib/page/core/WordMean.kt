package lib.page.core

/**
 * A word placed on a game board with the meanings shown for it; [matched] once the player has
 * found it. Found words sort after the others.
 */
data class WordMean(
    val word: String,
    val mean: Set<String>,
    val matched: Boolean = false,
) {
    fun isSolved(): Boolean = matched

    fun getOrder(): Int = if (matched) 1 else 0
}
