/*
 * Drives a level-picker screen for the waddle game: it turns categories from the use case into
 * StudyItem rows marked with the stored WADDLE_CRR_LEVEL, feeds them to an adapter, and reports
 * closing through a one-shot event flow. Nothing is loaded until updateIsFromTutorial is called,
 * because the pipeline in init waits for a non-null isFromTutorial. After that, preference changes
 * and emissions of the two combined flows rebuild the list into state. A second coroutine pushes
 * each distinct list to the adapter on the main thread. Choosing a level writes the preference and
 * emits Close.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.BridgeLevelReader
import lib.page.core.PilkyoLevelReader
import lib.page.core.Prefs
import lib.page.core.UserDataManager
import lib.page.core.util.EventLogger
import lib.wordbit.games.GameLevel
import lib.wordbit.games.GetCategoryUseCase
import lib.wordbit.games.infinity.InfinityWordLevelAdapter
import lib.wordbit.games.infinity.StudyItem

class WaddleSelectWordLevelViewModel(
    private val getCategoryUseCase: GetCategoryUseCase
) : ViewModel() {

    companion object {
        const val IS_FROM_TUTORIAL = "IS_FROM_TUTORIAL"
    }

    /**
     * initialLevel is read from preferences once, when the ViewModel builds its first State;
     * copy() carries it over, so it stays the level seen at creation and onClickClose compares
     * against it.
     */
    data class State(
        val initialLevel: Int = Prefs.getInt(
            "WADDLE_CRR_LEVEL",
            AppSettings.instance.getGameConfig().defaultWaddleLevel
        ),
        val waddleWordLevels: List<StudyItem> = emptyList(),
        val isFromTutorial: Boolean? = null
    )

    sealed class Event {
        data class Close(val isFromTutorial: Boolean, val shouldRestart: Boolean) : Event()
    }

    /**
     * With a buffered channel, send suspends only once the buffer is full, and consumeAsFlow lets
     * the event flow be collected only once.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    private val _state = MutableStateFlow(State())

    val event = _event.consumeAsFlow()
    val state = _state.asStateFlow()
    val adapter = InfinityWordLevelAdapter(
        onClickLevel = {
            EventLogger.sendEventLog("game_waddle_select_level")
            viewModelScope.launch(Dispatchers.IO) {
                Prefs.putInt("WADDLE_CRR_LEVEL", it)
                // A pick from the list always asks for a restart, unlike onClickClose, which works
                // the flag out.
                _event.send(Event.Close(_state.value.isFromTutorial ?: false, true))
            }
        },
        InfinityWordLevelAdapter.LevelType.Waddle
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Null is filtered out, so this pipeline stays idle until updateIsFromTutorial sets a
            // value; distinctUntilChanged keeps a repeat of the same flag from restarting the
            // preference listener.
            _state.map { it.isFromTutorial }
                .filterNotNull()
                .distinctUntilChanged()
                .flatMapLatest { isFromTutorial ->
                    val sharedPreference = Prefs.getSharedPreference()
                    // The value of this if is discarded; only the write below matters, and it
                    // happens before the listener starts, so the first emission already sees the
                    // aligned level.
                    if (isFromTutorial) {
                        // Coming from the tutorial, align the stored waddle level with the selected one
                        val currentLevel = sharedPreference.getInt(
                            "WADDLE_CRR_LEVEL",
                            AppSettings.instance.getGameConfig().defaultWaddleLevel
                        )
                        val selectedLevel = PilkyoLevelReader().getSelectedLevel(true)
                        if (currentLevel != selectedLevel) {
                            // commit = true writes synchronously, which blocks only the IO thread
                            // this coroutine runs on.
                            sharedPreference.edit(commit = true) {
                                putInt("WADDLE_CRR_LEVEL", selectedLevel)
                            }
                        }
                        sharedPreference.getInt(
                            "WADDLE_CRR_LEVEL",
                            AppSettings.instance.getGameConfig().defaultWaddleLevel
                        )
                    }
                    // Emits the preferences now and again on every change
                    callbackFlow<SharedPreferences> {
                        val preferences = Prefs.getSharedPreference()
                        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ ->
                            trySend(changed)
                        }
                        preferences.registerOnSharedPreferenceChangeListener(listener)
                        // Sending the current preferences once makes the level available right
                        // away instead of waiting for the first change.
                        trySend(preferences)
                        // awaitClose keeps the producer alive until flatMapLatest cancels it, then
                        // unregisters the listener.
                        awaitClose {
                            preferences.unregisterOnSharedPreferenceChangeListener(listener)
                        }
                    }
                }
                .mapLatest {
                    // Every preference emission reaches this step, so a change to any key in these
                    // preferences rebuilds the list below, even with the same level.
                    it.getInt("WADDLE_CRR_LEVEL", AppSettings.instance.getGameConfig().defaultWaddleLevel)
                }
                .flatMapLatest { waddleLevel ->
                    combine(
                        getCategoryUseCase(),
                        UserDataManager.getWordSearchInfinityFlow()
                    ) { categories, _ ->
                        categories.map {
                            // Both readers are called again for each category on every rebuild; a
                            // result of -1 from either one matches the Beginner row.
                            val selectedPilkyoLevel = PilkyoLevelReader().getSelectedLevel(false)
                            val selectedBridgeLevel = BridgeLevelReader().getSelectedLevel(false)
                            // Saved progress per category is loaded from a file named from its id,
                            // e.g. id 3 reads "WADDLE_3_5.bin"; with no data, duration is null and
                            // correctCount is 0.
                            val infinityGameTmpData = UserDataManager.loadWaddleData(
                                "WADDLE_" + it.id + "_5.bin"
                            )
                            val remainingSec = infinityGameTmpData?.timeLimit
                            val hintUsedCount = infinityGameTmpData?.hints?.size ?: 0
                            // The number of saved answers is what the row shows as correctCount.
                            val currentWordIndex = infinityGameTmpData?.answers?.size ?: 0
                            // Beginner is selected when the stored level is -1, a Normal row when
                            // the level equals its id; e.g. a stored level of 3 marks the Normal
                            // row with id 3 and leaves Beginner unselected.
                            when (it) {
                                is GameLevel.Beginner -> StudyItem.Beginner(
                                    it.id,
                                    it.name,
                                    selected = waddleLevel == -1,
                                    isMostStudied = selectedPilkyoLevel == -1,
                                    isRecentlyStudied = selectedBridgeLevel == -1,
                                    categories = it.categories,
                                    totalCount = 0,
                                    isCleared = false,
                                    duration = remainingSec,
                                    correctCount = currentWordIndex
                                )
                                is GameLevel.Normal -> StudyItem.Normal(
                                    it.id,
                                    it.name,
                                    selected = waddleLevel == it.id,
                                    isMostStudied = selectedPilkyoLevel == it.id,
                                    isRecentlyStudied = selectedBridgeLevel == it.id,
                                    totalCount = 0,
                                    isCleared = false,
                                    duration = remainingSec,
                                    correctCount = currentWordIndex
                                )
                            }
                        }
                    }
                }
                .filter { it.isNotEmpty() }
                .collectLatest {
                    // An empty category list is dropped before this step, so the last non-empty
                    // list stays in state.
                    _state.update { state ->
                        state.copy(waddleWordLevels = it)
                    }
                }
        }

        viewModelScope.launch {
            // distinctUntilChanged skips emissions where the list equals the previous one, such as
            // a change to isFromTutorial alone.
            _state.mapLatest { it.waddleWordLevels }
                .distinctUntilChanged()
                .collectLatest {
                    // The adapter's list is only ever submitted on the main thread.
                    withContext(Dispatchers.Main) {
                        adapter.submitList(it)
                    }
                }
        }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.IO) {
            // Elvis binds tighter than && and !=, so shouldRestart is true only when opened from
            // the tutorial and the stored level now differs from initialLevel; e.g. tutorial,
            // initial 2, stored 4 gives true, and a null flag gives false for both fields.
            _event.send(
                Event.Close(
                    state.value.isFromTutorial ?: false,
                    state.value.isFromTutorial ?: false &&
                        state.value.initialLevel !=
                        Prefs.getInt(
                            "WADDLE_CRR_LEVEL",
                            AppSettings.instance.getGameConfig().defaultWaddleLevel
                        )
                )
            )
        }
    }

    /**
     * Setting the flag starts the loading pipeline in init; calling it again with the same value
     * leaves that pipeline running as it is.
     */
    fun updateIsFromTutorial(isFromTutorial: Boolean) = _state.update {
        it.copy(isFromTutorial = isFromTutorial)
    }
}
