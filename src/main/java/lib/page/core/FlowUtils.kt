/*
 * Adapts ChooseGameViewModel's flow steps to the game hub's helper classes. Each function builds
 * one helper from its arguments and invokes it at once, and keeps no state of its own. The
 * preference step forwards changes into the caller's producer channel. The state updater does
 * nothing for a null status.
 */
package lib.page.core

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import lib.wordbit.games.ChooseGameCountMapper
import lib.wordbit.games.ChooseGameFetchStep
import lib.wordbit.games.ChooseGameLoader
import lib.wordbit.games.ChooseGameLoaderCoroutine
import lib.wordbit.games.ChooseGameStateUpdater
import lib.wordbit.games.ChooseGameViewModel
import lib.wordbit.games.GetCategoryUseCase
import lib.wordbit.games.PlayedFlagsLoader
import lib.wordbit.games.PrefChangesFlow

/** The game hub's flow steps under the names ChooseGameViewModel calls them by. */
object FlowUtils {
    /** Forwards the hub's "played before" preference changes into [scope] until it closes. */
    suspend fun chooseGamePrefsChangesLoader(scope: ProducerScope<SharedPreferences>, model: ChooseGameViewModel) {
        // send suspends while the channel's buffer is full, which holds back collection of further
        // changes until the consumer catches up.
        PrefChangesFlow(model).collect { scope.send(it) }
    }

    fun chooseGameStateUpdaterMain(model: ChooseGameViewModel, prefs: SharedPreferences) =
        PlayedFlagsLoader(prefs, model)

    /**
     * coroutineScope gives the loader a scope whose child coroutines must all finish, or one fail,
     * before this call returns, so loading is done when the caller resumes.
     */
    suspend fun chooseGameLoader(model: ChooseGameViewModel, useCase: GetCategoryUseCase) =
        coroutineScope { ChooseGameLoader(useCase, model)(this) }

    suspend fun chooseGameCollector(model: ChooseGameViewModel, useCase: GetCategoryUseCase) =
        ChooseGameLoaderCoroutine(useCase, model)()

    suspend fun chooseGameFetchStep(unit: Unit) = ChooseGameFetchStep()(unit)

    suspend fun chooseGameCountMapper(data: UserDataManager.GrammerMistakesData?) = ChooseGameCountMapper()(data)

    suspend fun chooseGameStateUpdater(model: ChooseGameViewModel, status: ChooseGameViewModel.ViewModelState.CommonMistakeStatus?) {
        if (status != null) ChooseGameStateUpdater(model)(status)
    }
}
