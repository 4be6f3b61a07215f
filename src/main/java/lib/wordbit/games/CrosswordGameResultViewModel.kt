/*
 * Keeps a crossword result dialog's state and turns its clicks into one-shot events. loadRank and
 * loadResultData write results into a private state flow on the IO dispatcher, and a collector
 * started in init copies each result into the combined State exposed as state. Clicks travel
 * through a rendezvous channel read as eventChannelFlow. isCapturing changes only through
 * setIsCapturing, which the Share click also calls.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.wordbit.games.CrosswordGameResultDialogFragment.GameResultData

class CrosswordGameResultViewModel : ViewModel() {

    sealed class Event {
        object ShareEvent : Event()
        object HomeEvent : Event()
        object RetryEvent : Event()
        object VocabulariesEvent : Event()
        object LeaderBoardEvent : Event()
        object CloseEvent : Event()
    }

    enum class Button {
        Share, Home, Retry, Vocabularies, LeaderBoard
    }

    private val gameResultFlow = MutableStateFlow<UiState<GameResultData>>(UiState.Loading)

    /**
     * Rendezvous capacity buffers nothing, so send suspends until a collector receives, and a
     * click made while nothing collects waits in its coroutine.
     */
    private val eventChannel = Channel<Event>(capacity = Channel.RENDEZVOUS)

    private val mutableState = MutableStateFlow(State())

    val resultFlow = gameResultFlow.asStateFlow()

    /**
     * receiveAsFlow hands each event to only one collector, even when several collect this flow.
     */
    val eventChannelFlow = eventChannel.receiveAsFlow()

    val state = mutableState.asStateFlow()

    val quizMap = hashMapOf<String, Triple<Int, Int, String>>()

    data class State(
        val gameResult: UiState<GameResultData> = UiState.Loading,
        val isCapturing: Boolean = false,
    )

    init {
        // Mirror every new game result into the UI state, keeping the capture flag.
        viewModelScope.launch(Dispatchers.Main) {
            gameResultFlow.collect {
                mutableState.update { state ->
                    state.copy(
                        gameResult = it,
                    )
                }
            }
        }
    }

    fun loadRank(content: UiState.Content<GameResultData>) {

        viewModelScope.launch(Dispatchers.IO) {

            // StateFlow skips a value equal to the current one, so emitting identical content
            // again notifies no collector.
            gameResultFlow.emit(content)
        }
    }

    fun loadResultData(flow: Flow<UiState<GameResultData>>) {

        viewModelScope.launch(Dispatchers.IO) {

            // Suspends until the given flow completes, and each value it emits replaces the
            // current result.
            gameResultFlow.emitAll(flow)
        }
    }

    fun onClickButton(button: Button) {

        viewModelScope.launch(Dispatchers.Main) {

            eventChannel.send(
                when (button) {
                    Button.Share -> {
                        // The flag is raised before ShareEvent is sent, so state already shows
                        // capturing when the event is handled.
                        setIsCapturing(true)
                        Event.ShareEvent
                    }

                    Button.Home -> Event.HomeEvent
                    Button.Retry -> Event.RetryEvent
                    Button.Vocabularies -> Event.VocabulariesEvent
                    Button.LeaderBoard -> Event.LeaderBoardEvent
                }
            )
        }
    }

    fun onClickClose() {

        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(Event.CloseEvent)
        }
    }

    fun onClickRetryGame() {

        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(Event.RetryEvent)
        }
    }

    /**
     * update retries the copy if another coroutine changed the state meanwhile, so a concurrent
     * gameResult write is kept.
     */
    fun setIsCapturing(isCapturing: Boolean) = mutableState.update {
        it.copy(isCapturing = isCapturing)
    }
}
