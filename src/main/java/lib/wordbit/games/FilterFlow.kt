/*
 * Wraps an upstream list flow so that every collection routes through FilterCollector, and empty
 * lists never reach the downstream collector.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.games.infinity.StudyItem

class FilterFlow(private val upstream: Flow<List<StudyItem>>) : Flow<List<StudyItem>> {
    override suspend fun collect(collector: FlowCollector<List<StudyItem>>) {
        upstream.collect(FilterCollector(collector))
    }
}
