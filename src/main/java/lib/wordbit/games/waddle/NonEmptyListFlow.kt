package lib.wordbit.games.waddle

import lib.page.core.CollectableCollector
import lib.page.core.CollectableFlow
import lib.wordbit.games.infinity.StudyItem

/**
 * 빈 배열이 들어 오면 emit 하지 않기
 */
class NonEmptyListFlow(
    private val upstream: CollectableFlow<List<StudyItem>>
): CollectableFlow<List<StudyItem>> {
    override suspend fun collect(collector: CollectableCollector) {
        // Each collect wraps its own downstream collector.
        upstream.collect(NonEmptyListCollector(collector))
    }

    class NonEmptyListCollector<T>(private val collector: CollectableCollector): CollectableCollector {
        override suspend fun emit(value: Any) {
            // Empty lists are dropped; a non-list value throws ClassCastException here.
            if((value as List<*>).isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
