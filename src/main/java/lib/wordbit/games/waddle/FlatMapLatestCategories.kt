package lib.wordbit.games.waddle

import lib.page.core.CollectableCollector
import lib.page.core.emitAllFrom
import lib.page.core.mapFlow
import lib.wordbit.games.GetCategoryUseCase

/**
 * Forwards every category list, each mapped with levelValue for lock state.
 */
internal suspend fun WaddleActivity.flatMapLatestCategories(collector: CollectableCollector, levelValue: Int) {
    val flow = GetCategoryUseCase(this).invoke().mapFlow {
        mapCategoryItems(it, levelValue)
    }
    collector.emitAllFrom(flow)
}
