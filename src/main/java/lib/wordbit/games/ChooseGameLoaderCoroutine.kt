/*
 * Reloads data each time the callback flow built from PreferenceChangeFlow emits, and also once at
 * start. Each trigger passes the current level to FolderItemFlatMapCollector. Nulls and repeated
 * results are then dropped before FolderSaveFlatMapCollector and SummaryStateUpdater receive the
 * data.
 */
package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import lib.page.core.UserDataManager

class ChooseGameLoaderCoroutine(
    private val categoryUseCase: GetCategoryUseCase,
    private val viewModel: ChooseGameViewModel
) {
    suspend operator fun invoke() {
        callbackFlow(PreferenceChangeFlow()).map { }
            .flowOn(Dispatchers.IO)
            .onStart { emit(Unit) }
            .flatMapLatest { flow { FolderItemFlatMapCollector(categoryUseCase)(this, UserDataManager.getWaddleCrrLevel()) } }
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { flow { FolderSaveFlatMapCollector(viewModel)(this, it) } }
            .collectLatest(SummaryStateUpdater(viewModel))
    }
}
