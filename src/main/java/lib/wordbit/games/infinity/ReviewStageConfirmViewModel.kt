/*
 * Holds the state of a confirmation screen whose mode, Skip or Stop, comes from the saved-state
 * entry under TYPE. It also turns cancel and confirm clicks into one-shot events. The UI observes
 * state for the mode and collects event to react to each click once.
 */
package lib.wordbit.games.infinity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewStageConfirmViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    enum class StageType { Skip, Stop }

    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    /**
     * This is a rendezvous channel, so each send suspends until a collector takes the event.
     * receiveAsFlow hands every event to just one collector.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Defaults to "Skip". valueOf needs an exact enum name, so any other stored string
            // throws inside this coroutine.
            savedStateHandle.getStateFlow(TYPE, "Skip")
                .collectLatest { type ->
                    _state.update { it.copy(type = StageType.valueOf(type)) }
                }
        }
    }

    fun onClickCancel() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.send(Event.CancelEvent)
        }
    }

    fun onClickConfirm() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.send(Event.ConfirmEvent)
        }
    }

    sealed class Event {
        object CancelEvent : Event()
        object ConfirmEvent : Event()
    }

    data class State(
        val type: StageType = StageType.Skip
    )

    companion object {
        const val TYPE = "TYPE"
    }

}
