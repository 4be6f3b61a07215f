package lib.wordbit.games

import lib.page.core.FlowUtils
import lib.page.core.ValueCollector

/**
 * Runs each folderFlow emission through LevelFileLoader, then LevelStateBuilder, both bound to
 * this folder.
 */
internal class FolderFlatMapCollector(private val model: ChooseGameViewModel) :
    suspend (ValueCollector<Any?>, GameLevel) -> Unit {

    override suspend operator
            fun invoke(collector: ValueCollector<Any?>, folder: GameLevel
    ) {
        val q = FlowUtils.map(FlowUtils.map(
                model.folderFlow,
                LevelFileLoader(folder)
            ),
                LevelStateBuilder(folder)
            )
        FlowUtils.emitAll(collector, q)
    }
}
