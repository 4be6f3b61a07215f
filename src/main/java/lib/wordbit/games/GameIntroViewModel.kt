package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Buttons of the hint reward popup (activity_hint_reward): the reward button asks for a rewarded
 * ad, cancel closes the popup. GameHintRewardActivity collects the events.
 */
class GameIntroViewModel : ViewModel() {
    sealed class Event {
        object Cancel : Event()
        object Reward : Event()
    }

    private val eventChannel = Channel<Event>()
    val eventChannelFlow: Flow<Event> = eventChannel.receiveAsFlow()

    fun onClickReward() {
        viewModelScope.launch { eventChannel.send(Event.Reward) }
    }

    fun onClickCancel() {
        viewModelScope.launch { eventChannel.send(Event.Cancel) }
    }
}
