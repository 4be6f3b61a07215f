/*
 * Orders word and item pairs by the length of each item's longest meaning, shortest first.
 */
package lib.wordbit.games

import lib.wordbit.data.data3.Item3

// もっとも単語の長いものが比較的短いもの順
private class LongestWordComparator : Comparator<Pair<String, Item3>> {
    override fun compare(o: Pair<String, Item3>, o1: Pair<String, Item3>): Int {
        // An item with no meanings gives null, which compareValues sorts before any length.
        val wordLength: (Pair<String, Item3>) -> Int? = { (_, item) ->
            item.content().means().maxOfOrNull { mean ->
                mean.length
            }
        }

        return compareValues(
            wordLength(o),
            wordLength(o1),
        )
    }
}
