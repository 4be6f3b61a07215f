/*
 * Returns a copied list in which the first entry whose word equals the lowercased target is marked
 * matched; the input list and its items are left untouched.
 */
package lib.wordbit.games

import java.util.Locale
import lib.page.core.WordMean

class AlphaCrossMarkMatchedWord(
    private val word: String
) : (List<WordMean>) -> List<WordMean> {
    override fun invoke(list: List<WordMean>): List<WordMean> {
        val copy = list.map { it.copy() }.toMutableList()
        copy.firstOrNull { wordMean -> wordMean.word == word.lowercase(Locale.ROOT) }?.let { item ->
            val i = copy.indexOf(item)
            copy[i] = item.copy(matched = true)
        }
        return copy.toList()
    }
}
