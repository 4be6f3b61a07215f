/*
 * Handles closing the Waddle tutorial. On the first viewing it clears the tutorial flag and gives
 * both hint counts a value of 3. It then sends a Close event that says whether this was the first
 * viewing.
 */
package lib.wordbit.games.waddle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.Prefs

class WaddleTutorialViewModel : ViewModel() {

    sealed class Event {
        /**
         * [isFirst] 처음 프래그먼트가 표시되는지 여부 true 면 처음표시 / false 면 재확인 상태
         */
        data class Close(val isFirst: Boolean = true) : Event()
    }

    /**
     * A buffered channel delivers each event once, to a single collector, and holds events until
     * one collects.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Main) {
            // Defaults to true: the first close sends Close(true), and every later close sends
            // Close(false).
            val showWaddleTutorial = Prefs.getBoolean("SHOW_WADDLE_TUTORIAL", true)
            //스킵
            if (showWaddleTutorial) {
                // Hints are given only on the first close, because the flag is cleared here.
                Prefs.putBoolean("SHOW_WADDLE_TUTORIAL", false)
                Prefs.putInt("WADDLE_ERASER_HINT_COUNT", 3)
                Prefs.putInt("WADDLE_BULB_HINT_COUNT", 3)
            }
            _event.send(Event.Close(showWaddleTutorial))
        }
    }
}
