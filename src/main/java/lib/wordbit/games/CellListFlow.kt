package lib.wordbit.games

import lib.page.core.CollectableFlow
import lib.page.core.ValueCollector
import lib.page.core.WordMean

// Passes each upstream emission through CellCollector, which forwards the resulting word list to the collector.
class CellListFlow(private val source: CollectableFlow<*>) : CollectableFlow<List<WordMean>> {
    override suspend fun collect(collector: ValueCollector) {
        // Each collect call wraps the given collector anew and collects the whole source again.
        source.collect(CellCollector(collector))
    }
}
