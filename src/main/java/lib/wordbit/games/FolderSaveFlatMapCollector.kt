package lib.wordbit.games

import lib.page.core.FlowUtils
import lib.page.core.ValueCollector

internal class FolderSaveFlatMapCollector(private val model: ChooseGameViewModel) :
    suspend (ValueCollector<ChooseGameViewModel.ViewModelState.WaddleStatus?>, GameLevel) -> Unit {

    
    override suspend operator fun invoke(collector: ValueCollector<ChooseGameViewModel.ViewModelState.WaddleStatus?>, folder: GameLevel
    ) {
        // The folder only names the status. The save file follows the current level and is
        // reloaded on every folderFlow emission.
        val q = FlowUtils.map(FlowUtils.map(
                model.folderFlow,
                SaveSlotLoader()
            ),
                SaveSlotSummaryMapper(folder)
            )
        FlowUtils.emitAll(collector, q)
    }
}
