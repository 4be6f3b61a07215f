/*
 * Tracks which level of the infinity word-search game is currently chosen, and handles the reset
 * dialog's cancel and confirm actions. Preference changes supply the saved level id, which is
 * matched against the categories from GetCategoryUseCase. The first category marked selected
 * becomes the state. Cancel emits a dismiss without restart, while reset deletes the stored data
 * for the given id and emits a dismiss with restart.
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.AppManager
import lib.page.core.MostStudiedSelector
import lib.page.core.Prefs
import lib.page.core.RecentlyStudiedSelector
import lib.page.core.UserDataManager
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameLevel
import lib.wordbit.games.GetCategoryUseCase

class InfinityGameResetViewModel(
    private val getCategoryUseCase: GetCategoryUseCase,
) : ViewModel() {

    /**
     * Holds the level shown in the dialog, which stays null until the first selected category
     * arrives.
     */
    data class State(
        val gameCategory: GameLevel? = null
    ) {
        fun withGameCategory(gameCategory: GameLevel?) = State(
            gameCategory = gameCategory,
        )
    }

    sealed class Event {

        data class Dismiss(val shouldRestart: Boolean = false) : Event()

    }

    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until the screen collects. Through
     * receiveAsFlow, each event goes to only one collector and is not replayed once consumed.
     */
    private val _event = Channel<Event>()
    val event = _event.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Emits the preferences once at start and again on every change. awaitClose keeps the
            // listener registered until the view model scope is cancelled.
            val preferenceFlow = callbackFlow<SharedPreferences> {
                var preferences = Prefs.getPreferences()

                val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s ->
                    trySend(sharedPreferences)
                }
                preferences.registerOnSharedPreferenceChangeListener(listener)
                // This first emission resolves a level before any preference changes.
                trySend(preferences)

                awaitClose {
                    preferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }

            // Because mapLatest and flatMapLatest cancel work for an older saved id, only the
            // newest id drives the category stream.
            val flatFlow = preferenceFlow.flowOn(Dispatchers.IO).mapLatest {
                val savedCategoryId = it.getInt(
                    "WORD_SEARCH_INFINITY_CRR_LEVEL",
                    AppManager.getConstants().defaultLevel
                )

                // In "entr" packages a saved level found in the constants' level list falls back to the default
                val isVerify = !AppManager.getConstants().packageString.contains("entr")
                        || !AppManager.getConstants().levels.contains(savedCategoryId)

                if (isVerify) {
                    savedCategoryId
                } else {
                    AppManager.getConstants().defaultLevel
                }
            }.flatMapLatest { savedCategoryId ->
                val gameCategoryEvent = getCategoryUseCase.invoke()
                val flow = gameCategoryEvent.mapLatest { categories ->
                    categories.map { category ->
                        val mostId = MostStudiedSelector().select(false)
                        val recentlyId = RecentlyStudiedSelector().select(false)

                        // Beginner is matched by -1 in the saved id and in both selector results,
                        // while Normal levels match by their own id. For example, with saved id 3,
                        // only the Normal level with id 3 gets selected = true.
                        when (category) {
                            is GameLevel.Beginner -> category.copy(
                                selected = savedCategoryId == -1,
                                isMostStudied = mostId == -1,
                                isRecentlyStudied = recentlyId == -1,
                            )

                            is GameLevel.Normal -> category.copy(
                                selected = savedCategoryId == category.id,
                                isMostStudied = mostId == category.id,
                                isRecentlyStudied = recentlyId == category.id,
                            )
                        }

                    }
                }

                flow.mapLatest { categories -> categories.firstOrNull { it.selected } }
            }

            // filterNotNull keeps the previous state when no category is selected.
            // distinctUntilChanged skips the update when an unrelated preference change yields the
            // same category.
            flatFlow.filterNotNull().distinctUntilChanged().collectLatest { gameCategory ->
                _state.update {
                    it.withGameCategory(gameCategory = gameCategory)
                }
            }
        }
    }

    fun onClickCancel() {
        EventLogger.sendEventLog("game_infinite_reset_level_cancel")
        // Sent from a coroutine because send on the rendezvous channel suspends until the screen
        // collects.
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(Event.Dismiss(shouldRestart = false))
        }
    }

    fun onClickReset(categoryId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            EventLogger.sendEventLog("game_infinite_reset_level_confirm")
            // With a null id, the confirm event is still logged, but nothing is deleted and the
            // dialog is not dismissed.
            categoryId?.let {
                // The file is keyed by the id as a string, and its deletion is called before the
                // restart Dismiss is sent.
                UserDataManager.instance.deleteWordSearchInfinityFile(categoryId.toString())
                _event.send(Event.Dismiss(shouldRestart = true))
            }
        }
    }
}
