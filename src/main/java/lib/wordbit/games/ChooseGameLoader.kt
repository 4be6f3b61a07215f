/*
 * Wires a chain of flows that keeps the choose-game model's level state current. Values from
 * DefaultPrefsFlow are produced on the IO dispatcher and turned into levels. Each level is
 * switched to a selected GameLevel, then to folder states that are handed to LevelStateUpdater.
 * The latest-style operators cancel unfinished inner work when a newer upstream value arrives.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class ChooseGameLoader(private val categoryUseCase: GetCategoryUseCase,
    private val model: ChooseGameViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope
    ) {
        val savedLevels = DefaultPrefsFlow()
            .flowOn(Dispatchers.IO)
            .map { InfinityLevelLoader(it) }
        // distinctUntilChanged runs before filterNotNull, so an input of A, null, A passes all
        // three values, the null is dropped, and A is delivered twice.
        val selectedLevels = savedLevels
            .transformLatest { emitAll(LevelFlatMapper(categoryUseCase, it)) }
            .distinctUntilChanged()
            .filterNotNull()
        val folderStates = selectedLevels
            .transformLatest(FolderFlatMapCollector(model))
            .distinctUntilChanged()
        // collectLatest cancels an update that is still running when a newer folder state arrives.
        folderStates.collectLatest { LevelStateUpdater(model, it) }
    }
}
