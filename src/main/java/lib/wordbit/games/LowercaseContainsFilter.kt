/*
 * Matches a WordMean whose word contains the query, ignoring case; both sides are lowercased with
 * Locale.ROOT, so "Ap" matches "grape".
 */
package lib.wordbit.games

import java.util.Locale
import lib.page.core.WordMean

class LowercaseContainsFilter(private val query: String) : (WordMean) -> Boolean {
    override fun invoke(wordMean: WordMean): Boolean {
        return wordMean.word.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
    }
}
