package lib.wordbit.games

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Runs each folderFlow emission through LevelFileLoader, then LevelStateBuilder, both bound to
 * this folder.
 */
internal class FolderFlatMapCollector(private val model: ChooseGameViewModel) :
    suspend (FlowCollector<Any?>, GameLevel) -> Unit {

    override suspend operator
            fun invoke(collector: FlowCollector<Any?>, folder: GameLevel
    ) {
        val q = model.folderFlow
            .map(LevelFileLoader(folder))
            .map(LevelStateBuilder(folder))
        collector.emitAll(q)
    }
}
