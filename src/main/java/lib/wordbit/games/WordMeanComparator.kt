/*
 * Orders WordMean values ascending by their getOrder result, for use when sorting.
 */
package lib.wordbit.games

import lib.page.core.WordMean

class WordMeanComparator : Comparator<WordMean> {
    override fun compare(o1: WordMean, o2: WordMean): Int {
        return compareValues(o1.getOrder(), o2.getOrder())
    }
}
