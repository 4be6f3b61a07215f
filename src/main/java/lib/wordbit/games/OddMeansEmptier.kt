/*
 * Update function that ignores the given meanings and always returns an empty list.
 */
package lib.wordbit.games

import lib.page.core.WordMean

internal object OddMeansEmptier: (List<WordMean>) -> List<WordMean> {
    override fun invoke(words: List<WordMean>): List<WordMean> {
        return emptyList()
    }
}
