/*
 * Keeps a list of hint words in one State flow and turns taps on those words into writes to
 * UserWordStore or into one-shot events. Hint words and the ad flag come from the SavedStateHandle
 * and are copied into State. Learn-level and favorite taps write to the store and then call
 * onRequestChange, which stamps a new changeRequestedAt. A collector restarts on each stamp,
 * re-reads every word's learn level and favorite on IO and submits the result to the adapter.
 * Navigation and confirm events go out through a Channel.
 */
package lib.wordbit.games

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.UserWordStore

class HintWordsViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        const val HINT_WORDS = "HINT_WORDS"
        const val SHOULD_CONTROL_AD = "SHOULD_CONTROL_AD"
    }

    /**
     * A default Channel is rendezvous, so send suspends until a collector receives, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<Event>()
    private val _state = MutableStateFlow(State())

    val eventChannelFlow: Flow<Event> = eventChannel.receiveAsFlow()
    val stateFlow: StateFlow<State> = _state.asStateFlow()

    val adapter = HintWordAdapter(
        onItemClick = { hintWord ->
            EventLogger.sendEventLog("game_infinite_stage_clear_click_word")
            viewModelScope.launch(Dispatchers.Default) {
                hintWord.item?.let { eventChannel.send(Event.GoToWordInfo(it.itemId)) }
            }
        },
        onLearnLevelClick = { level, hintWord ->
            viewModelScope.launch(Dispatchers.IO) {
                hintWord.item?.let {
                          // Tapping the level a word already has clears it, and any other level
                          // replaces it: with learnLevel 2, tapping 2 clears the level and tapping
                          // 3 sets it to 3.
                          if (level == hintWord.learnLevel) {
                              UserWordStore.clearLearnLevel(level, it.itemId)
                          } else {
                              UserWordStore.setLearnLevel(level, it)
                          }
                    // Refreshes the list so it shows the value just written to the store.
                    onRequestChange()
                }
            }
        },
        onFavoriteClick = { hintWord ->
            viewModelScope.launch(Dispatchers.IO) {
                hintWord.item?.let {
                    UserWordStore.toggleFavorite(it)
                    onRequestChange()
                }
            }
        }
    )

    /**
     * changeRequestedAt carries no data of its own; a new value only triggers the reload collector
     * in init.
     */
    data class State(
        val hintWords: List<HintWord> = emptyList(),
        val changeRequestedAt: Long = System.currentTimeMillis(),
        val shouldControlAd: Boolean = true
    )

    sealed class Event {
        data class GoToWordInfo(val itemId: Int) : Event()
        object Confirm : Event()
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The StateFlow is obtained on the main thread, and collection then runs on IO.
            withContext(Dispatchers.Main) {
                savedStateHandle.getStateFlow(HINT_WORDS, emptyList<HintWord>())
            }.collect {
                _state.update {  state ->
                    state.copy(hintWords = it)
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                savedStateHandle.getStateFlow(SHOULD_CONTROL_AD, true)
            }.collect {
                _state.update { state ->
                    state.copy(shouldControlAd = it)
                }
            }
        }

        // Re-reads learn level and favorite state of every hint word whenever a change is requested
        viewModelScope.launch {
            stateFlow.map {
                it.changeRequestedAt
            }.flatMapLatest {
                stateFlow.map {
                    it.hintWords
                }.map { hintWords ->
                    hintWords.map {
                        // A word with no item gets level 0 and is not a favorite.
                        val learnLevel = it.item?.let { item -> UserWordStore.getLearnLevel(item.itemId) } ?: 0
                        val favorite = it.item?.let { item -> UserWordStore.isFavorite(item.itemId) } ?: false
                        it.copy(learnLevel = learnLevel, isFavorite = favorite)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                // flowOn moves only the upstream work to IO, so submitList runs in
                // viewModelScope's main dispatcher.
                adapter.submitList(it)
            }
        }
    }

    fun onClickConfirm() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.Confirm)
        }
    }

    fun onRequestChange() {
        viewModelScope.launch(Dispatchers.Default) {
            _state.update {
                it.copy(changeRequestedAt = System.currentTimeMillis())
            }
        }
    }
}
