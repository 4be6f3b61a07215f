/*
 * Orders pairs by the length of the longest string in each set. An empty set gives null, which
 * compareValues sorts before any length.
 */
package lib.wordbit.games


internal class WordLengthComparator : Comparator<Pair<String, Set<String>>> {

    override fun compare(o1: Pair<String, Set<String>>, o2: Pair<String, Set<String>>): Int {
        val maxLeft = o1.second.maxOfOrNull(String::length)
        val maxRight = o2.second.maxOfOrNull(String::length)

        return compareValues(maxLeft, maxRight)
    }
}
