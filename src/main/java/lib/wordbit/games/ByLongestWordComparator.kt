/*
 * Orders word-item pairs by the length of each item's longest meaning. compareValues puts pairs
 * with no meanings (null) first, e.g. null < 3 < 7.
 */
package lib.wordbit.games

import lib.wordbit.data.data3.Item3

class ByLongestWordComparator : Comparator<Pair<String, Item3>> {
    override fun compare(lhs: Pair<String, Item3>, rhs: Pair<String, Item3>): Int {
        val m0 = lhs.second.content().means().maxOfOrNull { it.length }
        val m1 = rhs.second.content().means().maxOfOrNull { it.length }
        return compareValues(m0, m1)
    }
}
