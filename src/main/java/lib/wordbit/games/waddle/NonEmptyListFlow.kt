/*
 * Wraps an upstream flow of lists and passes each list on unchanged, except empty ones. It does
 * this by routing collection through a collector that drops them.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import lib.wordbit.games.infinity.StudyItem

/**
 * 빈 배열이 들어 오면 emit 하지 않기
 */
class NonEmptyListFlow(
    private val upstream: Flow<List<StudyItem>>
): Flow<List<StudyItem>> {
    override suspend fun collect(collector: FlowCollector<List<StudyItem>>) {
        upstream.collect(NonEmptyListCollector(collector))
    }

    class NonEmptyListCollector<T>(private val collector: FlowCollector<T>): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast assumes T is a list type, since the generic collector itself does not
            // restrict T.
            if((value as List<*>).isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
