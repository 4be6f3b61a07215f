/*
 * Backs the word search tutorial screen: it holds one State in a MutableStateFlow that the screen
 * reads through stateFlow, and sends one-off Dismiss and StartGame events through a channel. Three
 * coroutines started in init keep that state in step with storage. One merges the selected
 * category ids from GameSettingRepository with the category list from GetCategoryUseCase. One
 * watches SharedPreferences and hands every snapshot to DifficultyCollector, which sets difficulty
 * and isFirst. One pushes each changed category list into the adapter. Click handlers mostly write
 * preferences or move the page index, and the observers turn those writes into new state.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lib.page.core.GameSettingRepository
import lib.page.core.MostLearnedLevelReader
import lib.page.core.Prefs
import lib.page.core.RecentlyLearnedLevelReader
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity.Difficulty

/**
 * The use case is called only once, when categoryList is built; the repository is kept for the
 * selection observer in init.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TutorialViewModel(
    private val gameSettingRepository: GameSettingRepository,
    getCategoryUseCase: GetCategoryUseCase,
) : ViewModel() {

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until the screen
     * collects eventFlow, and each event reaches one collector once rather than being replayed.
     */
    private val eventChannel = Channel<TutorialEvent>()
    /**
     * Internal rather than private so DifficultyCollector can write into it. Every write goes
     * through update, so copies made on different dispatchers don't lose each other's fields.
     */
    internal val mutableStateFlow = MutableStateFlow(State())
    /** Lets only one category click read and write DEFAULT_CATEGORY at a time. */
    private val categoryMutex = Mutex()

    /** Sealed class representing possible events emitted by the view model. */
    sealed class TutorialEvent {
        /** Event to dismiss the tutorial screen. */
        object Dismiss : TutorialEvent()
        /** Event to start the game.
         * @param canClaimReward Whether the user can claim the tutorial reward.
         * @param canClaimNewSeasonReward Whether the user can claim a reward for starting a new season.
         */
        data class StartGame(val canClaimReward: Boolean, val canClaimNewSeasonReward: Boolean) : TutorialEvent()
    }

    /** Data class representing a single page in the tutorial.
     * @property lottie The Lottie animation to display on this page.
     * @property text The instructional text to display on this page.
     */
    data class TutorialPage(
        val lottie: String,
        val text: String
    )

    /** Data class representing the UI state of the tutorial screen. */
    data class State(
        val pages: List<TutorialPage> = listOf(
            // Placeholder pages until updatePages is called
            TutorialPage("", ""),
            TutorialPage("", ""),
            TutorialPage("", ""),
            TutorialPage("", "")
        ),
        val currentIndex: Int = 0,
        val difficulty: AlphaCrossActivity.Difficulty = AlphaCrossActivity.Difficulty.EASY,
        val categories: List<GameLevel> = listOf(),
        val isFirst: Boolean = true,
    )

    /** Flow of events emitted by the view model. */
    val eventFlow: Flow<TutorialEvent> = eventChannel.receiveAsFlow()
    /** StateFlow representing the current UI state of the tutorial screen. */
    val stateFlow: StateFlow<State> = mutableStateFlow.asStateFlow()

    /** Adapter for displaying game categories. */
    val adapter = GameCategoryAdapter(
        type = GameCategoryAdapter.GameCategoryScreen.Tutorial,
        onClickGameCategory = { onClickGameCategory(it) }
    )

    /**
     * Resolved on first use by whichever coroutine or handler touches it first; every preference
     * key used here and in DifficultyCollector lives in this one instance.
     */
    private val sharedPreferences by lazy { Prefs.getPreferences() }

    /**
     * Starts as an empty list and runs the use case only while something collects it, which here
     * is the selection observer, so categories stay empty until the first real emission.
     */
    private val categoryList = getCategoryUseCase()
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    init {
        /** Collects the selected category IDs from the game setting repository and combines them with the category list. */
        viewModelScope.launch(Dispatchers.Default) {
            // flatMapLatest restarts the inner mapping whenever the selection changes, and
            // mapLatest drops a half-built list when a newer category list arrives.
            gameSettingRepository.observeSelectedCategories()
                .mapLatest { list -> list.map { category -> category.first } }
                .flatMapLatest { selectedCategoryList ->
                    categoryList.mapLatest { list ->
                        list.map {
                            // Both level readers are queried again for every item on every
                            // emission, so the marks reflect storage at the moment the list is
                            // rebuilt.
                            val mostLearnedId = MostLearnedLevelReader().read(false)
                            val recentlyLearnedId = RecentlyLearnedLevelReader().read(false)
                            // Example: a Normal level 3 with selected ids [3, 7] gets isSelected
                            // true. A Beginner item is selected only if all of its category ids
                            // are in the selection, and it is marked most or recently learned when
                            // the reader returns -1.
                            when (it) {
                                is GameLevel.Beginner -> {
                                    it.copy(
                                        selected = selectedCategoryList.containsAll(it.categories.map { category -> category.first }),
                                        isMostStudied = mostLearnedId == -1,
                                        isRecentlyStudied = recentlyLearnedId == -1
                                    )
                                }
                                is GameLevel.Normal -> {
                                    it.copy(
                                        selected = selectedCategoryList.contains(it.id),
                                        isMostStudied = mostLearnedId == it.id,
                                        isRecentlyStudied = recentlyLearnedId == it.id
                                    )
                                }
                            }
                        }
                    }
                }
                .distinctUntilChanged()
                .collectLatest { list ->
                    mutableStateFlow.update { it.copy(categories = list) }
                }
        }

        // DifficultyCollector receives each preferences snapshot from this flow and copies it into
        // state.
        viewModelScope.launch(Dispatchers.IO) {
            // Emits the preferences now and on every change until the flow is cancelled
            callbackFlow<SharedPreferences> {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, _ ->
                    trySend(preferences)
                }
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // Sends the current preferences once before any change, so difficulty and isFirst
                // are set even if nothing is ever written; the listener then re-sends on each
                // write.
                trySend(sharedPreferences)
                // Keeps the flow open until viewModelScope is cancelled, then removes the listener
                // so the preferences object no longer holds it.
                awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }
                .flowOn(Dispatchers.IO)
                .collect(DifficultyCollector(this@TutorialViewModel))
        }

        // Launched without a dispatcher, so submitList runs on viewModelScope's main dispatcher,
        // and flowOn only moves the upstream mapping to IO.
        viewModelScope.launch {
            stateFlow
                .mapLatest { it.categories }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    adapter.submitList(it)
                }
        }
    }

    /** Handles the click event for the close button on the tutorial screen, emitting a Dismiss event. */
    fun onClickClose() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(TutorialEvent.Dismiss)
            // Because the channel is rendezvous, this log event is sent only after the screen has
            // received Dismiss.
            EventLogger.sendEventLog("word_search_close_tutorial")
        }
    }

    /** Handles the click event for a difficulty selection. */
    fun onClickDifficulty(difficulty: Difficulty) {
        viewModelScope.launch(Dispatchers.Default) {
            // State is not updated here. The commit fires the preference listener from init, and
            // DifficultyCollector then sets the new difficulty. Example: choosing HARD stores
            // CROSS_DIFF as HARD and logs game_word_search_select_diff_hard.
            sharedPreferences.edit(commit = true) { putString("CROSS_DIFF", difficulty.name) }
            EventLogger.sendEventLog("game_word_search_select_diff_${difficulty.name.lowercase(Locale.ROOT)}")
        }
    }

    /** Handles the click event for a game category selection/deselection. */
    fun onClickGameCategory(gameCategory: GameLevel) {
        viewModelScope.launch(Dispatchers.IO) {
            categoryMutex.withLock {
            // DEFAULT_CATEGORY holds a JSON array of objects with id and category fields; a click
            // toggles entries in it.
            val jsonArray = Gson().fromJson(sharedPreferences.getString("DEFAULT_CATEGORY", null), JsonArray::class.java)
            val newList = when (gameCategory) {
                is GameLevel.Beginner -> {
                    val beginnerCategories = gameCategory.categories.map {
                        JsonObject().apply {
                            addProperty("id", it.first)
                            addProperty("category", it.second)
                        }
                    }
                    val list = jsonArray.toMutableList().apply {
                        // Gson compares JsonObject by content, so a stored entry matches only if
                        // both its id and its category are equal.
                        if (containsAll(beginnerCategories.toList())) {
                            EventLogger.sendEventLog("game_main_setting_except_level_50")
                            // Sorting both sides by id makes the comparison independent of order.
                            // The two are equal only when the stored list holds exactly the
                            // beginner categories, and then nothing is removed, so at least one
                            // category stays selected. Example: stored ids [1, 2] with beginner
                            // ids [2, 1] are kept as they are; stored ids [1, 2, 9] lose 1 and 2.
                            if(sortedWith(JsonElementIdComparator()) != beginnerCategories.sortedWith(JsonObjectIdComparator())) {
                                removeAll(beginnerCategories.toList())
                            }
                        } else {
                            addAll(beginnerCategories.toList())
                            EventLogger.sendEventLog("game_main_setting_select_level_50")
                        }
                    }
                    list
                }
                is GameLevel.Normal -> {
                    JsonObject().apply {
                        addProperty("id", gameCategory.id)
                        addProperty("category", gameCategory.name)
                    }.also { categoryJson ->
                        jsonArray.apply {
                            if (contains(categoryJson)) {
                                EventLogger.sendEventLog("game_main_setting_except_level_${gameCategory.id}")
                                // A level is removed only when other entries remain, so
                                // deselecting the last selected level keeps it.
                                if(size() > 1) {
                                    remove(categoryJson)
                                }
                            } else {
                                add(categoryJson)
                                EventLogger.sendEventLog("game_main_setting_select_level_${gameCategory.id}")
                            }
                        }
                    }
                    jsonArray
                }
            }
            // Both branches yield the full new array, which is written synchronously with commit
            // before the coroutine ends.
            sharedPreferences.edit(commit = true) { putString("DEFAULT_CATEGORY", Gson().toJson(newList)) }
            }
        }
    }

    /** Handles the click event for starting the game, sending a StartGame event. */
    fun onClickGameStart() {
        viewModelScope.launch(Dispatchers.IO) {
            // Worked example: on first play SHOW_TIME_ATTACK_TUTORIAL and
            // CAN_CLAIM_TUTORIAL_REWARD are unset and read as true, so shouldPlayTutorial is false
            // and isFirst is true. After the write below both are false, and later starts give
            // isFirst false.
            val shouldPlayTutorial = !sharedPreferences.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
            val canClaimTutorialReward = sharedPreferences.getBoolean("CAN_CLAIM_TUTORIAL_REWARD", true)
            val isFirst = (!shouldPlayTutorial && canClaimTutorialReward)
            sharedPreferences.edit(commit = true) {
                putBoolean("SHOW_TIME_ATTACK_TUTORIAL", false)
                putBoolean("CAN_CLAIM_TUTORIAL_REWARD", false)
            }
            CLog.d("JDOE_SAVE", "ISFIRST :: $isFirst")
            // START_NEW_SEASON is read into the event before it is cleared on the next line;
            // reversing the order would always send false.
            eventChannel.send(TutorialEvent.StartGame(isFirst, sharedPreferences.getBoolean("START_NEW_SEASON", false)))
            sharedPreferences.edit(commit = true) { putBoolean("START_NEW_SEASON", false) }
            EventLogger.sendEventLog("word_search_tutorial_game_start")
        }
    }

    /** Handles the click event for navigating to the next page in the tutorial. */
    fun onClickGoToNext(canClaimTutorialReward: Boolean, pages: List<TutorialPage>, currentIndex: Int) {
        val nextIndex = currentIndex + 1
        // Example with four pages (lastIndex 3): from index 2 the next index is 3. If the reward
        // can't be claimed the screen is dismissed and the index stays 2; otherwise it moves to 3
        // and completion is logged. From index 0 or 1 the index just advances.
        if (nextIndex == pages.lastIndex) {
            if (!canClaimTutorialReward) {
                viewModelScope.launch(Dispatchers.IO) {
                    eventChannel.send(TutorialEvent.Dismiss)
                }
            } else {
                mutableStateFlow.update {
                    it.copy(currentIndex = minOf(pages.lastIndex, nextIndex))
                }
                EventLogger.sendEventLog("word_search_tutorial_complete")
            }
            return
        }
        // minOf keeps the index at lastIndex when called from the last page.
        mutableStateFlow.update {
            it.copy(currentIndex = minOf(pages.lastIndex, nextIndex))
        }
        EventLogger.sendEventLog("word_search_tutorial_next")
    }

    /** Handles the click event for navigating to the previous page in the tutorial. */
    fun onClickGoToPrevious(currentIndex: Int) {
        mutableStateFlow.update {
            // Clamped at 0, so going back from the first page leaves the index there.
            it.copy(currentIndex = maxOf(0, currentIndex - 1))
        }
        EventLogger.sendEventLog("word_search_tutorial_prev")
    }

    /** Updates the current page index.
     * @param index The new index to set.
     */
    fun setCurrentIndex(index: Int) {
        // Takes the index as given, with no clamping to the page range.
        mutableStateFlow.update {
            it.copy(currentIndex = index)
        }
    }

    /** Updates the list of TutorialPage items to be displayed.
     * @param pages The list of pages to display.
     */
    fun updatePages(pages: List<TutorialPage>) {
        // Replaces the four empty default pages held in State and leaves currentIndex unchanged.
        mutableStateFlow.update {
            it.copy(pages = pages)
        }
    }
}
