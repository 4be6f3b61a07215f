/*
 * A function object mapping any WordMean list to an empty list.
 */
package lib.wordbit.games

import lib.page.core.WordMean

object EmptyWordMeanList : (List<WordMean>) -> List<WordMean> {
    override fun invoke(it: List<WordMean>): List<WordMean> = emptyList()
}
