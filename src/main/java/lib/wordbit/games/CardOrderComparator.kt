/*
 * Orders WordMean items ascending by getOrder(), with a null order sorting first.
 */
package lib.wordbit.games

import lib.page.core.WordMean

class CardOrderComparator : Comparator<WordMean> {
    override fun compare(o1: WordMean, o2: WordMean): Int {
        return compareValues(o1.getOrder(), o2.getOrder())
    }
}
