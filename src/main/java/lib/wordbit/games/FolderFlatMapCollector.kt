/*
 * Acts as a transformLatest body: for one selected GameLevel, it forwards each emission of the
 * model's folderFlow as an InfinityStatus built through LevelFileLoader and LevelStateBuilder.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FolderFlatMapCollector(private val model: ChooseGameViewModel) :
    suspend (FlowCollector<ChooseGameViewModel.ViewModelState.InfinityStatus>, GameLevel) -> Unit {

    override suspend operator
            fun invoke(collector: FlowCollector<ChooseGameViewModel.ViewModelState.InfinityStatus>, folder: GameLevel
    ) {
        // The value emitted by folderFlow is ignored and only triggers a reload, so every load is
        // driven by the folder argument.
        collector.emitAll(model.folderFlow
            .map { LevelFileLoader(folder) }
            .map { LevelStateBuilder(it, folder) })
    }
}
