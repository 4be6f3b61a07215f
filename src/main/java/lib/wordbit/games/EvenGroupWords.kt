/*
 * Ignores its input list and builds word entries only from the pairs at even positions (0, 2, 4
 * and so on), keeping their order.
 */
package lib.wordbit.games

import lib.page.core.WordMean

internal class EvenGroupWords(
    private val pairs: List<Pair<String, Set<String>>>,
) : (List<WordMean>) -> List<WordMean> {

    override fun invoke(words: List<WordMean>): List<WordMean> {
        return pairs.filterIndexed { index, _ -> index % 2 == 0 }.map { pair ->
            WordMean(pair.first, pair.second)
        }
    }
}
