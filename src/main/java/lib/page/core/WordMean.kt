package lib.page.core

/**
 * A word placed on a game board with the meanings shown for it; [matched] once the player has
 * found it. Found words sort after the others.
 */
data class WordMean(
    val word: String,
    val mean: Set<String>,
    val matched: Boolean = false,
    /** Which of the meanings the game shows. */
    val meanIndex: Int = 0,
) {
    val means: Set<String> get() = mean
    val meanings: Set<String> get() = mean
    val defaultMean: Int get() = meanIndex

    fun isSolved(): Boolean = matched

    fun getOrder(): Int = if (matched) 1 else 0
}
