/*
 * Turns the dialog's two button clicks into Dismiss events on a channel. When the user confirms,
 * it first deletes the saved grammar-mistakes file. The fragment collects these events, and each
 * event reaches exactly one collector.
 */
package lib.wordbit.games.commonmistakes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.UserDataManager

class CommonMistakesResetConfirmViewModel : ViewModel() {

    //============================================================================================
    // 이벤트 채널
    //============================================================================================

    private val _event = Channel<ResetEvent>()
    /**
     * receiveAsFlow hands each event to a single collector. On this rendezvous channel, send
     * suspends until the fragment takes the event.
     */
    val event = _event.receiveAsFlow()

    //============================================================================================
    // 사용자의 클릭
    //============================================================================================

    /** 사용자가 '취소' 버튼 클릭 */
    fun onClickCancel() {
        viewModelScope.launch(Dispatchers.Default) {
            // shouldRestart defaults to false, so cancelling makes the fragment open the pause
            // dialog.
            _event.send(ResetEvent.Dismiss())
        }
    }

    /** 사용자가 '확인' 버튼 클릭 */
    fun onClickReset() {
        viewModelScope.launch(Dispatchers.Default) {
            // This call comes before send in the same coroutine, so the restart event is emitted
            // only after it returns.
            UserDataManager.instance.deleteGrammerMistakesFile()
            _event.send(ResetEvent.Dismiss(true))
        }
    }

    //============================================================================================
    // 이벤트 클래스
    //============================================================================================

    /**
     * 초기화 확인 관련 이벤트
     */
    sealed class ResetEvent {
        data class Dismiss(val shouldRestart: Boolean = false): ResetEvent()
    }
}
