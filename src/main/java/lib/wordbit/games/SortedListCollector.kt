/*
 * Wraps a downstream collector so that every list of WordMean it receives is passed on sorted by
 * card order.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.WordMean

class SortedListCollector<T>(val collector: FlowCollector<List<WordMean>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as List<WordMean>).sortedWith(CardOrderComparator()))
    }
}
