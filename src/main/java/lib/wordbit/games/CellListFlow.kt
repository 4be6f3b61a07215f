package lib.wordbit.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.WordMean

// Passes each upstream emission through CellCollector, which forwards the resulting word list to the collector.
class CellListFlow(private val source: Flow<*>) : Flow<List<WordMean>> {
    override suspend fun collect(collector: FlowCollector<List<WordMean>>) {
        // Each collect call wraps the given collector anew and collects the whole source again.
        source.collect(CellCollector(collector))
    }
}
