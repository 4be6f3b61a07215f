/*
 * Emits one-shot UI events for the tutorial dialog and records, through Prefs, that the tutorial
 * has been closed at least once.
 */
package lib.wordbit.games.commonmistakes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.Prefs

class CommonMistakesTutorialViewModel : ViewModel() {
    /**
     * A buffered channel exposed as a flow: each event reaches one collector, and events sent
     * while nobody collects wait for the next collection.
     */
    private val _event: Channel<CommonMistakesTutorialViewModel.Event> = Channel(Channel.BUFFERED)
    val event: Flow<CommonMistakesTutorialViewModel.Event> = _event.receiveAsFlow()

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Main) {
            // isFirst is true only on the first close, because the flag is then written false;
            // Close carries that value.
            var isFirst = Prefs.getBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", true)
            if (isFirst) {
                Prefs.setBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
            }
            _event.send(Event.Close(isFirst))
        }
    }


    sealed class Event {
        data class Close(val isFirst:Boolean = true) : Event()

    }
}
