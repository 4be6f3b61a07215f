/*
 * Holds the countdown state and the one-shot button events for the crossword game's continue
 * prompt. Screens read stateFlow for the seconds and collect eventChannelFlow for confirm or
 * cancel. Nothing here ticks the timer, so the seconds change only through setCurrentSecond.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CrosswordGameContinueViewModel : ViewModel() {

    data class State(
        val maxSecond: Int = 10,
        val currentSecond: Int = maxSecond
    )

    sealed class ContinueEvent {
        object ConfirmEvent : ContinueEvent()
        object CancelEvent : ContinueEvent()
    }

    private val mutableStateFlow = MutableStateFlow(State())
    /**
     * A rendezvous channel makes send suspend until a collector receives, and receiveAsFlow hands
     * each event to a single collector with no replay.
     */
    private val eventChannel = Channel<ContinueEvent>()

    val stateFlow: StateFlow<State> = mutableStateFlow.asStateFlow()
    val eventChannelFlow: Flow<ContinueEvent> = eventChannel.receiveAsFlow()

    fun setCurrentSecond(currentSecond: Int) {
        mutableStateFlow.update { it.copy(currentSecond = currentSecond) }
    }

    fun resetState() {
        // Builds a fresh default State, which also drops any maxSecond other than 10.
        mutableStateFlow.update { State() }
    }

    fun onClickConfirm() {
        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(ContinueEvent.ConfirmEvent)
        }
    }

    fun onClickCancel() {
        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(ContinueEvent.CancelEvent)
        }
    }

}
