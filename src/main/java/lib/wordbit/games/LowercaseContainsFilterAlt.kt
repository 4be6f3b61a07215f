/*
 * Case-insensitive substring test of the query against a WordMean's word, using Locale.ROOT
 * lowercasing. An empty query matches every word.
 */
package lib.wordbit.games

import java.util.Locale
import lib.page.core.WordMean

class LowercaseContainsFilterAlt(private val query: String) : (WordMean) -> Boolean {
    override fun invoke(wordMean: WordMean): Boolean {
        return wordMean.word.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
    }
}
