package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ChooseGameLoaderCoroutine(
    private val categoryUseCase: GetCategoryUseCase,
    private val viewModel: ChooseGameViewModel
) {
    suspend operator fun invoke() {
        // onStart's Unit triggers the first load before any preference change; flatMapLatest
        // cancels an unfinished load when a newer change arrives.
        PreferenceChangeFlow().asFlow()
            .flowOn(Dispatchers.IO)
            .onStart { emit(Unit) }
            .flatMapLatest(FolderItemFlatMapCollector(categoryUseCase))
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest(FolderSaveFlatMapCollector(viewModel))
            .collectLatest(SummaryStateUpdater(viewModel))
    }
}
