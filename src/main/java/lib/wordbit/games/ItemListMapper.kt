/*
 * Builds one WordMean for each stored word and item pair, with the item's meanings as a set, so
 * duplicate meanings collapse; the input list is ignored.
 */
package lib.wordbit.games

import lib.page.core.WordMean
import lib.wordbit.data.data3.Item3

private class ItemListMapper(private val items: List<Pair<String, Item3>>):
    (List<WordMean>) -> List<WordMean> {
    override fun invoke(words: List<WordMean>): List<WordMean> = items.map { (word, it) ->
        WordMean(
            word = word,
            mean = it.content().means().toSet()
        )
    }
}
