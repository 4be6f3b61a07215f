/*
 * Keeps the screen's state in one StateFlow. The switches and sign-in are read from Prefs at
 * construction and re-read after each toggle, sign-out and reset. The categories and the nickname
 * come from two repository flows collected on IO in init. One-shot events go out through a
 * buffered channel that the activity collects. onClickGameCategory only writes Prefs and never
 * touches the state, so the list changes only when observeSelectedCategories emits again.
 */
package lib.wordbit.games

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lib.page.core.GameSettingRepository
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

/**
 * The game settings screen: sound and vibration switches, the word levels the games draw from
 * (the same DEFAULT_CATEGORY selection the pause and tutorial screens edit), the player's name
 * and Google account, and a reset of all game data.
 */
class GameSettingsViewModel(
    private val gameSettingRepository: GameSettingRepository,
    getCategoryUseCase: GetCategoryUseCase,
) : ViewModel() {

    /**
     * key is the Prefs key, and an absent key counts as true. The lowercased name forms the log
     * event, so EffectSound logs game_main_settings_effectsound.
     */
    enum class Feature(val key: String) { BGM("BGM_ENABLED"), EffectSound("EFFECT_SOUND_ENABLED"), Vibration("EFFECT_VIBRATION") }

    data class GameSettingsState(
        val isBgmEnabled: Boolean = true,
        val isEffectSoundEnabled: Boolean = true,
        val isVibrationEnabled: Boolean = true,
        val isExpanded: Boolean = false,
        val isSignedIn: Boolean = false,
        val userName: String = "",
        val profileImageUrl: String = "",
        val categories: List<GameLevel> = emptyList(),
    )

    sealed class Event {
        object Back : Event()
        object SignIn : Event()
        object ResetConfirm : Event()
        object ResetDone : Event()
    }

    /**
     * Starts with the stored switches and sign-in. The categories and userName stay empty until
     * the init flows emit.
     */
    private val mutableStateFlow = MutableStateFlow(readSwitches(GameSettingsState()))
    val stateFlow: StateFlow<GameSettingsState> = mutableStateFlow.asStateFlow()
    /**
     * Buffered so that trySend from click handlers succeeds even when no collector is running at
     * that moment.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    private val adapter = GameCategoryAdapter(GameCategoryAdapter.GameCategoryScreen.Setting, ::onClickGameCategory)
    fun getAdapter() = adapter

    /**
     * Serialises the read-modify-write of DEFAULT_CATEGORY. Without it, two quick taps on IO
     * threads could both read the old array, and the second write would lose the first.
     */
    private val categoryMutex = Mutex()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            gameSettingRepository.observeSelectedCategories()
                .combine(getCategoryUseCase()) { selected, levels ->
                    val ids = selected.map { it.first }
                    // A Beginner level counts as selected only when every one of its category ids
                    // is selected; a Normal level counts when its own id is. For example, a
                    // Beginner level with categories 1 and 2 shows unselected when only 1 is
                    // chosen.
                    levels.map {
                        when (it) {
                            is GameLevel.Beginner -> it.copy(selected = ids.containsAll(it.categories.map { c -> c.first }))
                            is GameLevel.Normal -> it.copy(selected = ids.contains(it.id))
                        }
                    }
                }.collect { list ->
                    mutableStateFlow.update { it.copy(categories = list) }
                    // The state update is thread-safe, but submitList is called on the main
                    // thread.
                    launch(Dispatchers.Main) { adapter.submitList(list) }
                }
        }
        viewModelScope.launch(Dispatchers.IO) {
            gameSettingRepository.observeNickName().collect { nick -> mutableStateFlow.update { it.copy(userName = nick) } }
        }
    }

    /**
     * isSignedIn is true exactly when SIGNED_EMAIL is non-empty. userName, categories and
     * isExpanded carry over from the given state.
     */
    private fun readSwitches(state: GameSettingsState) = state.copy(
        isBgmEnabled = Prefs.getBoolean(Feature.BGM.key, true),
        isEffectSoundEnabled = Prefs.getBoolean(Feature.EffectSound.key, true),
        isVibrationEnabled = Prefs.getBoolean(Feature.Vibration.key, true),
        isSignedIn = Prefs.getString("SIGNED_EMAIL", "").isNotEmpty(),
    )

    fun onToggleFeature(feature: Feature) {
        // Because an absent key counts as true, the first toggle of a feature writes false.
        Prefs.putBoolean(feature.key, !Prefs.getBoolean(feature.key, true))
        EventLogger.sendEventLog("game_main_settings_${feature.name.lowercase()}")
        // Re-reading Prefs, instead of flipping the state, keeps the screen equal to what is
        // stored.
        mutableStateFlow.update { readSwitches(it) }
    }

    /**
     * The argument is the current expanded value passed in by the layout, and the state stores its
     * negation.
     */
    fun onToggleExpand(isExpanded: Boolean) = mutableStateFlow.update { it.copy(isExpanded = !isExpanded) }

    fun onClickBack() { eventChannel.trySend(Event.Back) }

    /** Google sign-in is not available in this build; the screen says so. */
    fun onClickGoogleSignIn(fromProfile: Boolean) { eventChannel.trySend(Event.SignIn) }

    fun onClickGoogleSignOut() {
        // Clearing the email is the whole sign-out; readSwitches then yields isSignedIn false.
        Prefs.putString("SIGNED_EMAIL", "")
        mutableStateFlow.update { readSwitches(it) }
    }

    fun onClickReset() { eventChannel.trySend(Event.ResetConfirm) }

    fun reset() {
        // The steps run in order in one coroutine, so ResetDone is sent only after both deletions
        // return, and a throw from either skips the rest.
        viewModelScope.launch {
            gameSettingRepository.reset()
            // The player's leaderboard records go too (the nick name itself stays).
            ScoreConn.deleteUserScoresForReset(Prefs.getString("GAME_NICK", ""))
            mutableStateFlow.update { readSwitches(it) }
            eventChannel.send(Event.ResetDone)
        }
    }

    /** Toggles a level in DEFAULT_CATEGORY; the last selected level stays selected. */
    fun onClickGameCategory(level: GameLevel) {
        viewModelScope.launch(Dispatchers.IO) {
            categoryMutex.withLock {
            val prefs = Prefs.getPreferences()
            // A missing key parses to null, which becomes an empty array.
            val array = Gson().fromJson(prefs.getString("DEFAULT_CATEGORY", null), JsonArray::class.java) ?: JsonArray()
            // A Beginner level contributes one id/category entry per category, and a Normal level
            // contributes one entry.
            val entries = when (level) {
                is GameLevel.Beginner -> level.categories.map { it.first to it.second }
                is GameLevel.Normal -> listOf(level.id to level.name)
            }.map { (id, name) -> JsonObject().apply { addProperty("id", id); addProperty("category", name) } }
            val list = array.toMutableList()
            // JsonObject equality compares content, so entries match by id and category. With
            // [{1,A},{2,B}], tapping Normal 2 leaves [{1,A}], and tapping Normal 1 then changes
            // nothing because size 1 is not greater than 1.
            if (list.containsAll(entries)) {
                if (list.size > entries.size) list.removeAll(entries)
            } else {
                // Only missing entries are added, so a partly chosen Beginner level becomes fully
                // chosen without duplicates.
                list.addAll(entries.filterNot { it in list })
            }
            // commit writes synchronously inside the lock, so the next tap reads this value.
            prefs.edit(commit = true) { putString("DEFAULT_CATEGORY", Gson().toJson(list)) }
            }
        }
    }
}
