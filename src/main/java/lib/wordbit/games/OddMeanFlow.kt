/*
 * Exposes a source flow of WordMean lists in which each emitted list is re-sorted by order before
 * it reaches the collector.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.WordMean

class OddMeanFlow(val source: Flow<List<WordMean>>) :
    Flow<List<WordMean>> {
    override suspend fun collect(collector: FlowCollector<List<WordMean>>) {
        source.collect(SortedListCollector(collector))
    }
}
