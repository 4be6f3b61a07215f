/*
 * Backs the new-season time attack screen. On creation it reads the stored nick name once, loads
 * the rank and score for that name, and publishes them in state. Button clicks are logged and
 * turned into one-shot events. State is a StateFlow that starts with rank 0 and no score until the
 * load finishes. Events go through a buffered channel read as a flow, so each event reaches one
 * collector once.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.GameSettingRepository
import lib.page.core.util.EventLogger

class TimeAttackNewSeasonViewModel(
    private val gameSettingRepository: GameSettingRepository,
) : ViewModel() {
    /**
     * Buffered, so click handlers can send without waiting for a collector while the buffer has
     * room; receiveAsFlow hands each event to a single collector.
     */
    private val _event = Channel<Event>(capacity = Channel.BUFFERED)
    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // first() takes only the current nick name, so later changes to the name do not reload
            // the rank or score.
            val nickName = gameSettingRepository.observeNickName().first()

            // When fetchScore returns null, a ScoreData with score -1 and the nick name is stored
            // instead, so scoreData is never null once this update runs.
            _state.update {
                it.copy(
                    rankInt = ScoreConn.findUserOldSeasonRank(nickName),
                    scoreData = ScoreConn.getMyOldSeasonScore(nickName) ?: LeaderBoardActivity.ScoreData(score=-1, nick = nickName),
                )
            }
        }
    }

    fun onClickChallengeNow() {
        viewModelScope.launch(Dispatchers.Default) {
            EventLogger.sendEventLog("time_attack_new_season_challenge_click")
            _event.send(Event.ChallengeNowEvent)
        }
    }

    fun onClickNextTime() {
        viewModelScope.launch(Dispatchers.Default) {
            EventLogger.sendEventLog("time_attack_new_season_later_click")
            _event.send(Event.NextTimeEvent)
        }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) {
            _event.send(Event.CloseEvent)
        }
    }

    data class State(
        val rankInt: Int = 0,
        val scoreData: LeaderBoardActivity.ScoreData? = null,
    )

    sealed class Event {
        object ChallengeNowEvent : Event()
        object NextTimeEvent : Event()
        object CloseEvent : Event()
    }
}
