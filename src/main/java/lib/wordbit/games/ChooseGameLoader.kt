package lib.wordbit.games

import lib.page.core.DispatcherProvider
import lib.page.core.FlowUtils
import lib.page.core.TaskScope

internal class ChooseGameLoader(private val categoryUseCase: GetCategoryUseCase,
    private val model: ChooseGameViewModel
) : suspend (TaskScope) -> Unit {

    override suspend operator fun invoke(scope: TaskScope
    ) {
        // Preferences are read on the background dispatcher before InfinityLevelLoader maps each
        // value.
        val q = FlowUtils.map(FlowUtils.flowOn(
                FlowUtils.callbackFlow(DefaultPrefsFlow()),
                DispatcherProvider.background()
            ),
                InfinityLevelLoader()
            )
        // Each new value cancels the previous inner flow; nulls and repeats are dropped.
        val selectedLevels = FlowUtils.filterNotNull(FlowUtils.distinctUntilChanged(FlowUtils.transformLatest(q,
                LevelFlatMapper(categoryUseCase)
            )))
        val folderStates = FlowUtils.distinctUntilChanged(FlowUtils.transformLatest(selectedLevels,
            FolderFlatMapCollector(model)
        ))
        // A newer state cancels an unfinished update.
        FlowUtils.collectLatest(
            folderStates,
            LevelStateUpdater(model)
        )
    }
}
