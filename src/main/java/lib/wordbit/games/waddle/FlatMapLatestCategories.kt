/*
 * Collects the category flow, maps each emitted list through mapCategoryItems for the given level,
 * and forwards every result to the caller's collector, suspending until that flow completes.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import lib.wordbit.games.GetCategoryUseCase

internal suspend fun WaddleActivity.flatMapLatestCategories(collector: FlowCollector<Any?>, levelValue: Int) {
    val flow = GetCategoryUseCase(this).invoke().map {
        mapCategoryItems(it, levelValue)
    }
    collector.emitAll(flow)
}
