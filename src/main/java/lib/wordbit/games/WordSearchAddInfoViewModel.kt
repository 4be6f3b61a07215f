/*
 * Turns screen actions into one-shot events sent over a channel and exposed as a flow for the UI
 * to collect. Each handler launches a main-dispatcher coroutine in viewModelScope, so a pending
 * send is dropped when the ViewModel is cleared.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WordSearchAddInfoViewModel : ViewModel() {

    /**
     * A rendezvous channel, so each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel: Channel<Event> = Channel()
    val eventChannelFlow = eventChannel.receiveAsFlow()

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Main) {
            // This handler always closes with shouldShowResult set to false.
            eventChannel.send(Event.Close(false))
        }
    }

    fun onClickShowAd() {
        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(Event.ShowAd)
        }
    }

    /**
     * The animation ending asks for an ad just as a manual click does.
     */
    fun onLottieAnimationEnd() {
        viewModelScope.launch(Dispatchers.Main) {
            eventChannel.send(Event.ShowAd)
        }
    }

    sealed class Event {
        object ShowAd : Event()
        data class Close(val shouldShowResult: Boolean) : Event()
    }
}
