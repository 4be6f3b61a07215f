/*
 * A predicate that matches a WordMean whose word equals the given word, ignoring case.
 */
package lib.wordbit.games

import lib.page.core.WordMean

class HammerHintMatchPredicate(private val word: String) : (WordMean) -> Boolean {
    override fun invoke(wordMean: WordMean): Boolean = word.lowercase() == wordMean.word.lowercase()
}
