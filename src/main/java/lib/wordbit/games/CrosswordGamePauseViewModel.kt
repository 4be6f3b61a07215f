/*
 * Backs the crossword pause screen, where the player changes difficulty, word categories and
 * sound, vibration and speech settings, then closes, restarts or leaves the game. initialize()
 * starts four coroutines: one snapshots the stored difficulty, one builds the category list with
 * selection flags, one mirrors the preference values into State, and one pushes the category list
 * to the adapter. Click handlers mostly write preferences rather than State, and the preference
 * observer then carries each change back into stateFlow. One-shot navigation requests go out
 * through eventFlow, and isSettingChanged() compares the current State with the baseline captured
 * after initialize().
 */
package lib.wordbit.games

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.page.core.GameSettingRepository
import lib.page.core.MostStudiedCategory
import lib.page.core.Prefs
import lib.page.core.RecentlyStudiedCategory
import lib.page.core.util.EventLogger

/**
 * Holds a single State in mutableStateFlow; everything the screen shows is read from stateFlow,
 * and initialize() must run before that state carries real values.
 */
class CrosswordGamePauseViewModel(
    private val gameSettingRepository: GameSettingRepository,
    getCategoryUseCase: GetCategoryUseCase,
) : ViewModel() {
    /**
     * Handles for the coroutines started by initialize(), kept so that a later call can cancel
     * them and no older collector keeps writing into the fresh State.
     */
    private var getDifficultyJob: Job? = null
    private var getSelectedCategoriesJob: Job? = null
    private var setInitialDifficultyJob: Job? = null
    private var submitListJob: Job? = null

    /**
     * A rendezvous channel has no buffer, so send() suspends until the screen receives; every
     * sender therefore runs inside its own coroutine and never blocks the caller.
     */
    private val eventChannel = Channel<Event>(Channel.RENDEZVOUS)
    private val mutableStateFlow = MutableStateFlow(State())
    /** Lets only one category click read and write DEFAULT_CATEGORY at a time. */
    private val categoryMutex = Mutex()
    /**
     * With WhileSubscribed the upstream category source runs only while something collects this
     * flow, which here is the selected-categories pipeline. Until the first emission it holds an
     * empty list.
     */
    private val categoryList: StateFlow<List<GameLevel>> =
        getCategoryUseCase()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val stateFlow = mutableStateFlow.asStateFlow()
    /**
     * receiveAsFlow hands each event to exactly one collector, so an event is consumed once and is
     * not replayed after the screen is recreated.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Category taps from the list go straight to onClickGameCategory.
     */
    val adapter = GameCategoryAdapter(
        GameCategoryAdapter.GameCategoryScreen.Pause,
        ::onClickGameCategory
    )

    /**
     * Can be called again at any time. It resets State to its defaults first and cancels all four
     * jobs, so the new collectors start from a clean state rather than a mix of old and new
     * values.
     */
    fun initialize() {
        mutableStateFlow.update {
            State()
        }
        setInitialDifficultyJob?.cancel()
        getSelectedCategoriesJob?.cancel()
        getDifficultyJob?.cancel()
        submitListJob?.cancel()

        setInitialDifficultyJob = null
        getSelectedCategoriesJob = null
        getDifficultyJob = null
        submitListJob = null

        // Reads the difficulty once to set the baseline that isSettingChanged() compares against.
        // A missing value falls back to EASY, and a stored string that is not a Difficulty name
        // makes valueOf throw.
        setInitialDifficultyJob =
            viewModelScope.launch(Dispatchers.IO) {
                val diffType = Prefs.getPreferences().getString(
                    "CROSS_DIFF",
                    null
                )
                    ?: AlphaCrossActivity.Difficulty.EASY.name
                val difficulty =
                    AlphaCrossActivity.Difficulty.valueOf(diffType)
                mutableStateFlow.update {
                    it.copy(initialDifficulty = difficulty)
                }
            }

        getSelectedCategoriesJob =
            viewModelScope.launch(Dispatchers.IO) {
                // Turns the stored selection (pairs whose first element is the id) into the
                // displayed categories. flatMapLatest restarts the inner mapping whenever the
                // selection changes, so each list is rebuilt from the latest ids and the latest
                // catalogue.
                gameSettingRepository
                    .observeSelectedCategories()
                    .mapLatest { list -> list.map { it.first } }
                    .flatMapLatest { selectedIds ->
                        categoryList.mapLatest { list ->
                            list.map { category ->
                                val mostStudiedId =
                                    MostStudiedCategory().getId(false)
                                // Both ids are read again for every category in every emission, so
                                // a change to the most or recently studied category shows up on
                                // the next rebuild.
                                val recentlyStudiedId =
                                    RecentlyStudiedCategory().getId(false)
                                // A Beginner entry groups several categories and counts as
                                // selected only when all of its ids are selected; for example,
                                // with ids 1 and 2 it is selected for [1, 2, 7] but not for [1,
                                // 7]. Its studied flags compare the stored ids with -1, while a
                                // Normal entry compares them with its own id.
                                when (category) {
                                    is GameLevel.Beginner -> category.copy(
                                        selected = selectedIds.containsAll(
                                            category.categories.map { c ->
                                                c.first
                                            }
                                        ),
                                        isMostStudied = mostStudiedId == -1,
                                        isRecentlyStudied = recentlyStudiedId == -1
                                    )

                                    is GameLevel.Normal -> category.copy(
                                        selected = selectedIds.contains(
                                            category.id
                                        ),
                                        isMostStudied = mostStudiedId == category.id,
                                        isRecentlyStudied = recentlyStudiedId == category.id
                                    )
                                }
                            }
                        }
                    }
                    .filter { it.isNotEmpty() }
                    .withIndex()
                    .onEach { coverCategories ->
                        // The first non-empty list is the baseline for isSettingChanged()
                        if (coverCategories.index == 0) {
                            // Only the value at index 0 sets the baseline, so later category taps
                            // change categories but leave initialCategories as it was.
                            mutableStateFlow.update {
                                it.copy(
                                    initialCategories = coverCategories.value
                                )
                            }
                        }
                    }
                    .distinctUntilChanged()
                    .collectLatest { coverCategories ->
                        mutableStateFlow.update {
                            // Each collected value is an IndexedValue, and only its list is
                            // stored.
                            it.copy(
                                categories = coverCategories.value
                            )
                        }
                    }
            }

        getDifficultyJob =
            viewModelScope.launch(Dispatchers.Default) {
                // Wraps the preference change listener in a flow. The current preferences are sent
                // once right away so State is filled without waiting for a change, and after that
                // one value is sent per change.
                callbackFlow {
                    val preferences = Prefs.getPreferences()
                    val listener =
                        SharedPreferences
                            .OnSharedPreferenceChangeListener { sharedPreferences, _ ->
                                trySend(sharedPreferences)
                            }
                    preferences
                        .registerOnSharedPreferenceChangeListener(listener)
                    trySend(preferences)
                    // Runs when the collector is cancelled, either by initialize() cancelling
                    // getDifficultyJob or by the ViewModel being cleared, and it removes the
                    // listener.
                    awaitClose {
                        preferences
                            .unregisterOnSharedPreferenceChangeListener(listener)
                    }
                }
                    .flowOn(Dispatchers.Default)
                    .collect { sharedPreferences ->
                        val diffTypeStr = sharedPreferences.getString(
                            "CROSS_DIFF",
                            null
                        )
                            ?: AlphaCrossActivity.Difficulty.EASY.name
                        // Every preference change rereads all six values, whichever key changed,
                        // so State always matches the stored values as a whole.
                        val diffType = AlphaCrossActivity.Difficulty
                            .valueOf(diffTypeStr)
                        val bgmEnabled = sharedPreferences.getBoolean(
                            "BGM_ENABLED",
                            true
                        )
                        val effectSoundEnabled = sharedPreferences.getBoolean(
                            "EFFECT_SOUND_ENABLED",
                            true
                        )
                        val vibrationEnabled = sharedPreferences.getBoolean(
                            "EFFECT_VIBRATION",
                            true
                        )
                        val ttsEnabled = sharedPreferences.getBoolean(
                            "TTS_ENABLED",
                            true
                        )
                        // The default is true, which matches the State default, so the section
                        // starts expanded when nothing has been stored yet.
                        val soundAndVibrationExpanded = sharedPreferences.getBoolean(
                            "FEATURE_EXPANDED",
                            true
                        )
                        // Only the preference-backed fields are copied. The expansion flags for
                        // the category and difficulty sections, and the baselines, are left as
                        // they were.
                        mutableStateFlow.update {
                            it.copy(
                                isBgmEnabled = bgmEnabled,
                                isEffectSoundEnabled = effectSoundEnabled,
                                isVibrationEnabled = vibrationEnabled,
                                isTTSEnabled = ttsEnabled,
                                difficulty = diffType,
                                isSoundAndVibrationExpanded = soundAndVibrationExpanded
                            )
                        }
                    }
            }

        submitListJob =
            viewModelScope.launch(Dispatchers.IO) {
                // Any State update triggers a new submission, including ones that change only
                // toggles or difficulty; collectLatest drops a submission that is still waiting
                // when a newer list arrives.
                mutableStateFlow
                    .mapLatest { state ->
                        state
                            .categories
                    }
                    .collectLatest { list ->
                        withContext(Dispatchers.Main) {
                            // The adapter is a UI object, so the list is handed to it on the main
                            // thread even though the collection runs on IO.
                            adapter
                                .submitList(list)
                        }
                    }
            }
    }

    /**
     * Returns true when the difficulty differs from the snapshot taken in initialize() or when the
     * category list differs from the first non-empty list. Both lists are sorted by id before the
     * comparison, so a change in order alone does not count.
     */
    fun isSettingChanged(): Boolean {
        val state =
            stateFlow
                .value
        return state.initialDifficulty != state.difficulty ||
            state.categories.sortedBy { it.id } !=
            state.initialCategories
                .sortedBy { it.id }
    }

    /**
     * Only writes the preference. state.difficulty changes once the preference listener in
     * initialize() reacts. The event log line runs at once on the calling thread, while the write
     * happens on a background coroutine.
     */
    fun onClickChangeDifficulty(difficulty: AlphaCrossActivity.Difficulty) {
        viewModelScope.launch(Dispatchers.Default) {
            Prefs.putString(
                "CROSS_DIFF",
                difficulty.name
            )
        }

        EventLogger
            .sendEventLog("game_word_search_select_diff_${difficulty.name.lowercase()}")
    }

    /**
     * A changed setting turns closing into a restart with showToast set to true, so the game is
     * rebuilt with the new difficulty or categories instead of simply resuming.
     */
    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) {
            EventLogger.sendEventLog("word_search_pause_close")
            if (isSettingChanged()) {
                eventChannel.send(Event.Restart(true))
            } else {
                eventChannel.send(Event.Close)
            }
        }
    }

    /**
     * Toggles the tapped category inside the JSON array kept under DEFAULT_CATEGORY, where each
     * entry is an object with an id and a category name, and then writes the whole array back.
     */
    fun onClickGameCategory(gameCategory: GameLevel) {
        viewModelScope.launch(Dispatchers.IO) {
            val prevDefaultCategoryIds = Prefs.getPreferences().getString(
                "DEFAULT_CATEGORY",
                null
            )
            val selectCategories = when (gameCategory) {
                is GameLevel.Normal -> {
                    val selectedNormalCategories =
                        JsonObject().apply {
                            addProperty(
                                "id",
                                gameCategory.id
                            )
                            addProperty(
                                "category",
                                gameCategory
                                    .name
                            )
                        }
                    // JsonArray.contains compares elements by structure, so the tapped item
                    // matches only a stored object with the same id and the same category name.
                    val selectIntArray =
                        Gson().fromJson(
                            prevDefaultCategoryIds,
                            JsonArray::class.java
                        )
                    if (selectIntArray.contains(selectedNormalCategories)) {
                        EventLogger.sendEventLog(
                            "game_main_setting_except_level_${gameCategory.id}"
                        )
                        // The last remaining selection is never removed. With [{id 5}] stored,
                        // tapping category 5 logs the "except" event but leaves the array
                        // unchanged.
                        if (selectIntArray.size() > 1) {
                            selectIntArray
                                .remove(selectedNormalCategories)
                        }
                    } else {
                        selectIntArray
                            .add(selectedNormalCategories)
                        EventLogger.sendEventLog(
                            "game_main_setting_select_level_${gameCategory.id}"
                        )
                    }
                    selectIntArray
                }

                is GameLevel.Beginner -> {
                    // One JSON object is built for each pair in the group, with the first element
                    // as the id and the second as the name.
                    val itemIds =
                        gameCategory
                            .categories
                            .map {
                                JsonObject().apply {
                                    addProperty(
                                        "id",
                                        it.first
                                    )
                                    addProperty(
                                        "category",
                                        it.second
                                    )
                                }
                            }
                    val selectIntArray =
                        Gson().fromJson(
                            prevDefaultCategoryIds,
                            JsonArray::class.java
                        )
                    // The array is copied into a Kotlin mutable list so that containsAll,
                    // removeAll and addAll work on whole groups of elements.
                    val jsonArray = selectIntArray.toMutableList()
                    if (jsonArray.containsAll(itemIds)) {
                        EventLogger
                            .sendEventLog("game_main_setting_except_level_50")
                        // The group is removed only when other items remain. For example, with
                        // items 1 and 2 in the group, [1, 2, 7] becomes [7], but [1, 2] on its own
                        // is kept as it is.
                        if (jsonArray
                                .sortedBy { it.asJsonObject["id"].asInt } !=
                            itemIds.sortedBy {
                                it.asJsonObject["id"].asInt
                            }
                        ) {
                            jsonArray.removeAll(itemIds)
                        }
                    } else {
                        jsonArray.addAll(itemIds)
                        EventLogger
                            .sendEventLog("game_main_setting_select_level_50")
                    }
                    jsonArray
                }
            }
            // Gson turns the mutable list back into a JSON array string, the same form that is
            // read at the start of this method.
            Prefs.putString(
                "DEFAULT_CATEGORY",
                Gson().toJson(selectCategories)
            )
        }
    }

    /**
     * The event is sent before the log line, and send suspends until the screen receives it.
     */
    fun onClickGoToHome() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.GoHome)
            EventLogger.sendEventLog("word_search_pause_click_to_home")
        }
    }

    fun onClickReplayTutorial() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.ReplayTutorial)
            EventLogger.sendEventLog("word_search_pause_tutorial")
        }
    }

    /**
     * showToast records whether any difficulty or category setting changed since initialize(),
     * using the same rule as onClickClose.
     */
    fun onClickRestart() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.Restart(isSettingChanged()))
            EventLogger.sendEventLog("word_search_pause_click_to_restart")
        }
    }

    fun onClickShowLeaderBoard() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.ShowLeaderBoard)
            EventLogger.sendEventLog("game_main_click_to_leader")
        }
    }

    /**
     * The section expansion flags live only in State and are never saved, so initialize() resets
     * both to collapsed.
     */
    fun onToggleCategory() {
        mutableStateFlow.update {
            it.copy(
                isCategoryExpanded = !it.isCategoryExpanded
            )
        }
    }

    fun onToggleDifficulty() {
        mutableStateFlow.update {
            it.copy(
                isDifficultyExpanded = !it.isDifficultyExpanded
            )
        }
    }

    private val toggleMutex = Mutex()

    /**
     * Each branch reads the current flag with default true and stores its inverse with commit, so
     * the write finishes before the event is logged. The preference listener then copies the new
     * value into State.
     */
    fun onToggleFeature(feature: Feature) {
        viewModelScope.launch(Dispatchers.Default) { toggleMutex.withLock {
            val preferences = Prefs.getPreferences()
            when (feature) {
                Feature.BGM -> {
                    val prev =
                        preferences.getBoolean(
                            "BGM_ENABLED",
                            true
                        )
                    preferences.edit(commit = true) {
                        putBoolean(
                            "BGM_ENABLED",
                            !prev
                        )
                    }
                    // The bundle reports the new value of the toggle, not the old one.
                    val bundle =
                        Bundle().apply {
                            putBoolean("enabled", !prev)
                        }
                    EventLogger.sendEventLog(
                        "game_main_settings_bgm_enable",
                        bundle
                    )
                }

                Feature.EffectSound -> {
                    val prev =
                        preferences.getBoolean(
                            "EFFECT_SOUND_ENABLED",
                            true
                        )
                    preferences.edit(commit = true) {
                        putBoolean(
                            "EFFECT_SOUND_ENABLED",
                            !prev
                        )
                    }
                    val bundle =
                        Bundle().apply {
                            putBoolean("enabled", !prev)
                        }
                    EventLogger.sendEventLog(
                        "game_main_settings_effect_enable",
                        bundle
                    )
                }

                Feature.Vibration -> {
                    val prev =
                        preferences.getBoolean(
                            "EFFECT_VIBRATION",
                            true
                        )
                    preferences.edit(commit = true) {
                        putBoolean(
                            "EFFECT_VIBRATION",
                            !prev
                        )
                    }
                    val bundle =
                        Bundle().apply {
                            putBoolean("enabled", !prev)
                        }
                    EventLogger.sendEventLog(
                        "game_main_settings_vibration_enable",
                        bundle
                    )
                }

                Feature.TTS -> {
                    val prev =
                        preferences.getBoolean(
                            "TTS_ENABLED",
                            true
                        )
                    preferences.edit(commit = true) {
                        putBoolean(
                            "TTS_ENABLED",
                            !prev
                        )
                    }
                    val bundle =
                        Bundle().apply {
                            putBoolean("enabled", !prev)
                        }
                    EventLogger.sendEventLog(
                        "game_main_settings_tts_enable",
                        bundle
                    )
                }
            }
        } }
    }

    /**
     * Stores the inverse of the value passed in, so the caller is expected to pass the current
     * expanded state. The listener then updates isSoundAndVibrationExpanded.
     */
    fun onToggleSoundAndVibration(expanded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val preferences = Prefs.getPreferences()
            preferences.edit(commit = true) {
                putBoolean(
                    "FEATURE_EXPANDED",
                    !expanded
                )
            }
        }
    }

    /**
     * Selects which boolean preference onToggleFeature flips.
     */
    enum class Feature {
        BGM,
        EffectSound,
        Vibration,
        TTS
    }

    /**
     * One-shot requests to the screen, delivered through eventFlow.
     */
    sealed class Event {
        object Close : Event()

        object GoHome : Event()

        /**
         * showToast is true when closing or restarting follows a change to the difficulty or
         * categories.
         */
        data class Restart(val showToast: Boolean) : Event()

        object ReplayTutorial : Event()

        object ShowLeaderBoard : Event()
    }

    /**
     * Toggle defaults are true, matching the fallbacks used when the preferences are read.
     * initialDifficulty and initialCategories form the baseline for isSettingChanged(), while
     * difficulty and categories follow the stored values.
     */
    data class State(
        val isBgmEnabled: Boolean = true,
        val isEffectSoundEnabled: Boolean = true,
        val isVibrationEnabled: Boolean = true,
        val isTTSEnabled: Boolean = true,
        val difficulty: AlphaCrossActivity.Difficulty = AlphaCrossActivity.Difficulty.EASY,
        val isDifficultyExpanded: Boolean = false,
        val isCategoryExpanded: Boolean = false,
        val categories: List<GameLevel> = emptyList(),
        val initialDifficulty: AlphaCrossActivity.Difficulty = AlphaCrossActivity.Difficulty.EASY,
        val initialCategories: List<GameLevel> = emptyList(),
        val isSoundAndVibrationExpanded: Boolean = true
    )
}
