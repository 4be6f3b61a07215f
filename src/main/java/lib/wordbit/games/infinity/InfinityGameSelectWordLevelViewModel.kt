/*
 * Drives the level picker for the infinity word-search mode. On creation it watches the shared
 * preferences for the stored current level and swaps in the default level for blocked levels. It
 * then combines the category list with save-file changes to build StudyItem rows, which it pushes
 * to the adapter on the main thread. Tapping a row stores that level and emits Close(true), and
 * the OK button emits Close(false).
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppManager
import lib.page.core.GameSaveManager
import lib.page.core.GameSettingRepository
import lib.page.core.PlayingLevelReader
import lib.page.core.RecentLevelReader
import lib.page.core.SharedPreferencesHelper
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameLevel
import lib.wordbit.games.GetCategoryUseCase

class InfinityGameSelectWordLevelViewModel(
    private val gameSettingRepository: GameSettingRepository,
    getCategoryUseCase: GetCategoryUseCase,
) : ViewModel() {

    /**
     * A Channel created with no capacity has no buffer, so each send suspends until the view
     * collects it, and receiveAsFlow delivers each event to just one collector.
     */
    private val eventChannel = Channel<LevelSelectEvent>()
    val eventChannelFlow = eventChannel.receiveAsFlow()

    /**
     * The lambda receives the tapped level id, saves it as the current level, then asks the view
     * to close with shouldRestart set to true.
     */
    val adapter = InfinityWordLevelAdapter({
        EventLogger.sendEventLog("game_infinite_select_level")

        viewModelScope.launch(Dispatchers.Default) {
            SharedPreferencesHelper.putInt("WORD_SEARCH_INFINITY_CRR_LEVEL", it)
            eventChannel.send(LevelSelectEvent.Close(true))
        }
    })

    init {
        viewModelScope.launch(Dispatchers.IO) {
            callbackFlow<SharedPreferences> {
                val preferences = SharedPreferencesHelper.getPreferences()

                val prefChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { p, _ ->
                    trySend(p)
                }
                preferences.registerOnSharedPreferenceChangeListener(prefChangeListener)
                // Sends the current preferences at once, so the list builds without waiting for a
                // preference change.
                trySend(preferences)
                // Keeps the flow open until viewModelScope is cancelled, then removes the
                // listener.
                awaitClose {
                    preferences.unregisterOnSharedPreferenceChangeListener(prefChangeListener)
                }
            }.flowOn(Dispatchers.Default).mapLatest { sp ->
                // In the "entr" package the blocked levels fall back to the default level
                sp.getInt("WORD_SEARCH_INFINITY_CRR_LEVEL", AppManager.getConstants().defaultInfinityLevel)
                    .takeIf {
                        // takeIf yields null only when the package contains "entr" and the stored
                        // level is blocked; any other package keeps the stored value as it is.
                        !AppManager.getConstants().packageString.contains("entr") ||
                            !AppManager.getConstants().blockedInfinityLevels.contains(it)
                    }
                    ?: AppManager.getConstants().defaultInfinityLevel
            }.flatMapLatest { crrLv ->
                getCategoryUseCase.invoke().combine(GameSaveManager.observeChanges()) { data, _ ->
                    data.map { item ->
                        val playingLevel = PlayingLevelReader().read(false)
                        // Both readers and the save lookup run again for every item each time
                        // categories or saves change, so the flags and progress stay current.
                        val recentLevel = RecentLevelReader().read(false)
                        // A level with id 5 reads "word_search_infinity_5.bin"; with no save,
                        // stage and duration stay null.
                        val crrGameData = GameSaveManager.findSave("word_search_infinity_${item.id}.bin")

                        when (item) {
                            is GameLevel.Beginner -> {
                                // Beginner rows compare against -1 rather than their own id.
                                StudyItem.Beginner(
                                    id = item.id,
                                    name = item.name,
                                    selected = crrLv == -1,
                                    isMostStudied = playingLevel == -1,
                                    isRecentlyStudied = recentLevel == -1,
                                    stage = crrGameData?.stage,
                                    duration = crrGameData?.duration,
                                )
                            }
                            is GameLevel.Normal -> {
                                // Normal rows compare the current, most played and recent levels
                                // against their own id.
                                StudyItem.Normal(
                                    id = item.id,
                                    name = item.name,
                                    selected = crrLv == item.id,
                                    isMostStudied = playingLevel == item.id,
                                    isRecentlyStudied = recentLevel == item.id,
                                    stage = crrGameData?.stage,
                                    duration = crrGameData?.duration,
                                )
                            }
                        }
                    }
                }

            }.filter {
                // An empty category list is dropped, so the adapter keeps its last rows.
                it.isNotEmpty()
            }.collectLatest {
                // submitList is called on the main dispatcher; collectLatest cancels a pending
                // submit if newer rows arrive.
                withContext(Dispatchers.Main) {
                    val sortedWithItems = it
                    adapter.submitList(sortedWithItems)
                }
            }
        }
    }

    /**
     * Closing from OK sends false because no new level was chosen.
     */
    fun onClickOk() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(LevelSelectEvent.Close(false))
        }
    }

    sealed class LevelSelectEvent {
        data class Close(val shouldRestart: Boolean) : LevelSelectEvent()
    }
}
