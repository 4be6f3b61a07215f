package lib.wordbit.games

import lib.page.core.FlowUtils
import lib.page.core.ValueCollector

internal class FolderItemFlatMapCollector(private val categoryUseCase: GetCategoryUseCase
) : suspend (ValueCollector<GameLevel?>, Int) -> Unit {

    
    override suspend operator fun invoke(collector: ValueCollector<GameLevel?>, level: Int
    ) {
        // Each levels emission is flagged against this level, then the first selected item, or
        // null, is emitted.
        val q = FlowUtils.map(FlowUtils.map(
                categoryUseCase.getLevels(),
                FolderItemMapper(level)
            ),
                SelectedFolderFinder()
            )
        FlowUtils.emitAll(collector, q)
    }
}
