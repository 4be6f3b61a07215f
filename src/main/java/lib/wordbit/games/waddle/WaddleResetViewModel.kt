/*
 * Tracks which Waddle level is stored as current and shows it as state, and sends dismiss events
 * for the reset-level dialog. A preferences callback flow yields the stored level id on each
 * preference change. For each id, the category list is re-read and each entry is tagged as
 * selected, most studied or recently studied. The selected entry is pushed into the state. The
 * cancel and reset handlers log the click and send a Dismiss event. Reset deletes the Waddle file
 * for the given id before asking for a restart.
 */
package lib.wordbit.games.waddle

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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.GameConfig
import lib.page.core.LikedCategoryProvider
import lib.page.core.Prefs
import lib.page.core.RecentlyStudiedCategoryProvider
import lib.page.core.UserDataManager
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameLevel
import lib.wordbit.games.GetCategoryUseCase

class WaddleResetViewModel(
    private val getCategoryUseCase: GetCategoryUseCase
) : ViewModel() {

    /**
     * gameCategory stays null until some category matches the stored level.
     */
    data class State(val gameCategory: GameLevel? = null)

    sealed class Event {
        data class Dismiss(val shouldRestart: Boolean = false) : Event()
    }

    /**
     * BUFFERED lets send queue events while no one is collecting, and receiveAsFlow hands each
     * event to just one collector.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Emits the preferences right away and again on every change
            val crrCategoryIdFlow = callbackFlow<SharedPreferences> {
                val pref = Prefs.getPreferences()
                // Fires on a change to any key, not only the level key, so the id below can
                // repeat; duplicates are only dropped after the selected category is found.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPref, _ -> trySend(changedPref) }
                pref.registerOnSharedPreferenceChangeListener(listener)
                trySend(pref)
                // Unregisters the listener when collection stops, which happens when
                // viewModelScope is cancelled.
                awaitClose { pref.unregisterOnSharedPreferenceChangeListener(listener) }
            }.flowOn(Dispatchers.Default).map { pref ->
                pref.getInt(
                    "WADDLE_CRR_LEVEL",
                    GameConfig.getInstance().defaultWaddleLevel
                )
            }

            // flatMapLatest cancels the category subscription for the previous id each time a new
            // id arrives, even when the id is the same.
            crrCategoryIdFlow
                .flatMapLatest { crrCategoryId ->
                    getCategoryUseCase.invoke().map { categories ->
                        categories.map {
                            // Both providers are read again for each category on every emission,
                            // so the tags follow their latest values.
                            val likedCategoryId = LikedCategoryProvider().getCategoryId(false)
                            val recentlyStudiedCategoryId = RecentlyStudiedCategoryProvider().getCategoryId(false)
                            when (it) {
                                is GameLevel.Beginner -> {
                                    // Beginner has no id to match, so -1 stands for it: a stored
                                    // level of -1 selects Beginner.
                                    it.copy(
                                        selected = crrCategoryId == -1,
                                        isMostStudied = likedCategoryId == -1,
                                        isRecentlyStudied = recentlyStudiedCategoryId == -1,
                                    )
                                }
                                is GameLevel.Normal -> {
                                    // A Normal entry matches by id: a stored level of 12 selects
                                    // the Normal entry whose id is 12.
                                    val isSelected = crrCategoryId == it.id
                                    val isMostStudied = likedCategoryId == it.id
                                    val isRecentlyStudied = recentlyStudiedCategoryId == it.id
                                    it.copy(
                                        selected = isSelected,
                                        isMostStudied = isMostStudied,
                                        isRecentlyStudied = isRecentlyStudied,
                                    )
                                }
                            }
                        }
                    }.map { categories ->
                        categories.firstOrNull { it.selected }
                    }
                }
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest { updatedSelectedCategory ->
                    _state.update { s -> s.copy(gameCategory = updatedSelectedCategory) }
                }
        }
    }

    /**
     * Cancel asks the dialog to close without a restart.
     */
    fun onClickCancel() {
        EventLogger.sendEventLog("game_waddle_reset_level_cancel")
        viewModelScope.launch(Dispatchers.Default) {
            _event.send(Event.Dismiss(false))
        }
    }

    /**
     * The confirm log is sent even when categoryId is null. In that case nothing is deleted and no
     * Dismiss is sent, so the dialog stays open.
     */
    fun onClickReset(categoryId: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            EventLogger.sendEventLog("game_waddle_reset_level_confirm")
            if (categoryId != null) {
                UserDataManager.instance.deleteWaddleFile(
                    categoryId.toString()
                )
                // This is sent only after deleteWaddleFile returns, so whoever restarts on
                // Dismiss(true) does so after the deletion call.
                _event.send(Event.Dismiss(true))
            }
        }
    }
}
