/*
 * Counterpart of the folder collector for save data. For one GameLevel, it reloads the current
 * save slot on each folderFlow emission and forwards a WaddleStatus summary, or null when nothing
 * loads.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FolderSaveFlatMapCollector(private val model: ChooseGameViewModel) :
    suspend (FlowCollector<ChooseGameViewModel.ViewModelState.WaddleStatus?>, GameLevel) -> Unit {

    
    override suspend operator fun invoke(collector: FlowCollector<ChooseGameViewModel.ViewModelState.WaddleStatus?>, folder: GameLevel
    ) {
        // SaveSlotLoader takes Unit, so folderFlow emits Unit here and serves purely as a reload
        // signal.
        collector.emitAll(model.folderFlow
            .map(SaveSlotLoader())
            .map(SaveSlotSummaryMapper(folder)))
    }
}
