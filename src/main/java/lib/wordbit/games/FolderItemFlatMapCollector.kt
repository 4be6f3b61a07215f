/*
 * For a level number, forwards the category flow after FolderItemMapper marks its items and
 * SelectedFolderFinder picks one; it yields null when no item is marked selected.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FolderItemFlatMapCollector(private val categoryUseCase: GetCategoryUseCase
) : suspend (FlowCollector<GameLevel?>, Int) -> Unit {

    
    override suspend operator fun invoke(collector: FlowCollector<GameLevel?>, level: Int
    ) {
        collector.emitAll(categoryUseCase()
            .map(FolderItemMapper(level))
            .map(SelectedFolderFinder()))
    }
}
