package lib.wordbit.games

import lib.page.core.WordMean

class ThunderHintMatchPredicate(private val word: String) : (WordMean) -> Boolean {
    /**
     * Compares lowercased forms, so letter case never blocks a thunder-hint match.
     */
    override fun invoke(wordMean: WordMean): Boolean = word.lowercase() == wordMean.word.lowercase()
}
