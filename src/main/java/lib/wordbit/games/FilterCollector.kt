/*
 * Passes each emitted list downstream only when it is non-empty; an empty list is dropped, and
 * emit returns without suspending.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.games.infinity.StudyItem

class FilterCollector(private val downstream: FlowCollector<List<StudyItem>>) : FlowCollector<List<StudyItem>> {
    override suspend fun emit(value: List<StudyItem>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
