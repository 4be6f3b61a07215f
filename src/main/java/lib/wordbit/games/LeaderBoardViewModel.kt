/*
 * Builds the leaderboard screen's state from the stored nickname: the user's own scores and rank,
 * the top score list and the share-banner flag are each loaded in their own coroutine and folded
 * into one State. Each coroutine changes only its own field through update and copy, so the
 * others' fields are kept. Rank list changes are also pushed to the list adapter. Clicks go out as
 * one-off Events through a channel and are logged, and onShareSuccess spends the share reward.
 */
package lib.wordbit.games

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.GameSettingRepository
import lib.page.core.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger

@OptIn(ExperimentalCoroutinesApi::class)
class LeaderBoardViewModel(private val gameSettingRepository: GameSettingRepository) : ViewModel() {
    /**
     * Public and writable; stateFlow below is the read-only view of the same flow.
     */
    val mutableStateFlow = MutableStateFlow(State())
    /**
     * A Channel built with no capacity suspends send until a collector of eventFlow takes the
     * event, and receiveAsFlow hands each event to just one collector.
     */
    private val eventChannel = Channel<Event>()
    /**
     * mapLatest cancels a fetch still running when a new nickname arrives, so myData always pairs
     * the scores and rank of the latest nickname.
     */
    private val scoreDataWithRank = gameSettingRepository.observeNickName()
        .mapLatest { nickName ->
            ScoreConn.fetchUserScores(nickName) to ScoreConn.findUserRank(nickName)
        }.flowOn(Dispatchers.IO)

    data class State(
        val showShareBanner: Boolean = true,
        val nickName: String = "",
        val rankList: List<LeaderBoardActivity.ScoreData> = emptyList(),
        val myData: Pair<LeaderBoardActivity.ScoreData?, Int?>? = null,
    )


    private val adapter = LeaderBoardActivity.ScoreListAdapter()

    val stateFlow: StateFlow<State> = mutableStateFlow.asStateFlow()
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            scoreDataWithRank.flowOn(Dispatchers.IO).collectLatest { myData ->
                mutableStateFlow.update { it.copy(myData = myData) }
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            // first() reads only the current nickname, so the top list is fetched once and isMine
            // is not recomputed if the nickname later changes.
            val myNickName = gameSettingRepository.observeNickName().first()

            // the list is reloaded whenever the state changed in between
            mutableStateFlow.update {
                it.copy(rankList = ScoreConn.fetchTopScores().map { model ->
                    model.copy(isMine = model.nick == myNickName)
                })
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            gameSettingRepository.observeNickName().flowOn(Dispatchers.IO).collectLatest {
                mutableStateFlow.update { state -> state.copy(nickName = it) }
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            gameSettingRepository.observeHammerRewardForShareAvailable().collectLatest { show ->
                mutableStateFlow.update { state ->
                    state.copy(showShareBanner = show)
                }
            }
        }

        viewModelScope.launch {
            // distinctUntilChanged resubmits the list only when rankList itself changes, not when
            // the nickname, banner or myData updates. The launch has no dispatcher, so submitList
            // runs on viewModelScope's main dispatcher.
            mutableStateFlow.mapLatest { it.rankList }.distinctUntilChanged().flowOn(Dispatchers.Default).collectLatest {
                getAdapter().submitList(it)
            }
        }
    }

    fun getAdapter() = adapter

    sealed class Event {
        object Back : Event()
        object Settings : Event()
        object PlayGame : Event()
        object ShareToFriends : Event()
    }


    /**
     * The log call runs only after send returns, that is, once a collector has received the event.
     */
    fun onClickShareToFriends() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.ShareToFriends)
            EventLogger.sendEventLog("game_Leader_board_share_friend")
        }
    }

    fun onClickPlayGame() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.PlayGame)
            EventLogger.sendEventLog("game_Leader_board_play_word_search")
        }
    }

    fun onClickSettings() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.Settings)
            EventLogger.sendEventLog("game_Leader_board_click_to_setting")
        }
    }


    fun onClickBack() {
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(Event.Back)
            EventLogger.sendEventLog("game_Leader_board_back_pressed")
        }
    }

    /**
     * Runs in the background with no result returned. The reward flag is set to false first, and
     * then the stored hint count is raised by ten and written with commit, so it is saved before
     * the coroutine ends: a count of 3, or none stored, becomes 13 or 10.
     */
    fun onShareSuccess() {
        viewModelScope.launch(Dispatchers.Default) {
            PreferenceUtil.putBoolean("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE", false)
            val preferences = PreferenceUtil.getPreferences()
            val hammerHint = preferences.getInt("HAMMER_HINT", 0)
            preferences.edit(commit = true) {
                putInt("HAMMER_HINT", hammerHint + 10)
            }
        }
    }
}
