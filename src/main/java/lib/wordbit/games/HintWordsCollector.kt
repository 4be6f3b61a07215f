/*
 * Watches a shared state flow and pushes its hint words into an adapter. Each word is enriched
 * with its learn level and favorite flag before it is pushed. Each emitted state restarts the
 * inner pipeline, which re-reads the same state flow. Upstream work runs on the IO dispatcher,
 * while collection happens in the caller's context.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.wordbit.games.HintWordsViewModel.State

class HintWordsCollector(
    private val states: MutableStateFlow<State>,
    private val adapter: HintWordAdapter
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        states
            .map { state -> ChangeRequestedAtMapper()(state) }
            .flatMapLatest { hintWordsFrom(states) }
            .flowOn(Dispatchers.IO)
            .collectLatest { list -> HintWordsSubmitter(adapter)(list) }
    }

    private fun hintWordsFrom(source: Flow<State>): Flow<List<HintWord>> = flow {
        source
            .map { state -> HintWordsMapper()(state) }
            .map { list -> HintWordsEnricher()(list) }
            .let { pipeline -> emitAll(pipeline) }
    }
}
