/*
 * Builds word/meaning entries from the held word-item pairs, one per pair and in order. The
 * incoming list is ignored, and each item's meanings are deduplicated into a set.
 */
package lib.wordbit.games

import lib.page.core.WordMean
import lib.wordbit.data.data3.Item3

class WordSetMapper(
    private val pairs: List<Pair<String, Item3>>,
) : (List<WordMean>) -> List<WordMean> {
    override fun invoke(it: List<WordMean>): List<WordMean> {
        return pairs.map { pair ->
            WordMean(
                word = pair.first,
                mean = pair.second.content().means().toSet()
            )
        }
    }
}
