/*
 * Drives a game-selection screen by exposing persistent screen state as a StateFlow and one-shot
 * navigation or alert events as a flow over a Channel. On construction it starts four concurrent
 * IO coroutines: one reacts to preference changes, two pass getCategoryUseCase to FlowUtils
 * loaders, and one maps folderFlow values into state updates. Most click handlers first check the
 * network, then persist a visited or played flag with a synchronous commit, and only afterwards
 * send the matching event. With no network they send NoInternetAlertEvent and write nothing.
 */
package lib.wordbit.games

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import lib.page.core.FlowUtils
import lib.page.core.NetworkAvailableUseCase
import lib.page.core.UserDataManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

class ChooseGameViewModel(
    private val isNetworkAvailableUseCase: NetworkAvailableUseCase,
    getCategoryUseCase: GetCategoryUseCase
) : ViewModel() {
    /**
     * Built on first access rather than at construction, and used by every click handler that
     * records a flag.
     */
    internal val sharedPreferenceManager by lazy { ChooseGamePrefsProvider() }

    /**
     * Internal visibility lets same-module code that receives this ViewModel, such as the
     * FlowUtils helpers, write state, while the UI reads only stateFlow.
     */
    internal val mutableStateFlow = MutableStateFlow(ViewModelState())
    /**
     * Default rendezvous channel: send suspends until a collector takes the event, so events are
     * not lost while no one collects, and each one reaches only one collector.
     */
    private val eventChannel = Channel<ViewModelEvent>()

    val stateFlow: StateFlow<ViewModelState> = mutableStateFlow.asStateFlow()
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Lazily starts the upstream at the first subscriber and keeps it alive for the life of
     * viewModelScope. With no replay, a late subscriber sees only later values.
     */
    val folderFlow = UserDataManager.getWordSearchInfinityFlow().shareIn(
        viewModelScope,
        SharingStarted.Lazily
    )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The ViewModel itself is passed to the loader so it can reach the preferences.
            // collectLatest cancels a state update still running when a newer value arrives.
            callbackFlow { FlowUtils.chooseGamePrefsChangesLoader(this, this@ChooseGameViewModel) }
                .flowOn(Dispatchers.IO)
                .collectLatest { value ->
                    FlowUtils.chooseGameStateUpdaterMain(this@ChooseGameViewModel, value)
                }
        }

        // Runs concurrently with the next launch, so nothing guarantees which FlowUtils call on
        // getCategoryUseCase runs first.
        viewModelScope.launch(Dispatchers.IO) {
            FlowUtils.chooseGameLoader(this@ChooseGameViewModel, getCategoryUseCase)
        }

        viewModelScope.launch(Dispatchers.IO) {
            FlowUtils.chooseGameCollector(this@ChooseGameViewModel, getCategoryUseCase)
        }

        // This subscription is the first subscriber, so it starts folderFlow. Each value passes
        // the fetch step, then the count mapper, and a newer value cancels an unfinished update.
        viewModelScope.launch(Dispatchers.IO) {
            folderFlow
                .map { value -> FlowUtils.chooseGameFetchStep(value) }
                .map { value -> FlowUtils.chooseGameCountMapper(value) }
                .collectLatest { value ->
                    FlowUtils.chooseGameStateUpdater(this@ChooseGameViewModel, value)
                }
        }
    }

    fun onClickGoToLeaderBoard() {
        viewModelScope.launch(Dispatchers.IO) {
            // commit = true writes the flag before the event is sent, so the screen it opens can
            // already read it.
            sharedPreferenceManager.edit(commit = true) {
                putBoolean("HAS_VISITED_LEADER_BOARD_BEFORE", true)
            }
            eventChannel.send(ViewModelEvent.LeaderBoardEvent)
        }
    }

    fun onClickGoToTimeAttack() {
        viewModelScope.launch(Dispatchers.IO) {
            // The network check comes first, so an offline tap records nothing and only raises the
            // alert.
            if (isNetworkAvailableUseCase.isAvailable()) {
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_TIME_ATTACK_BEFORE", true)
                }

                eventChannel.send(ViewModelEvent.TimeAttackEvent)
            } else {
                eventChannel.send(ViewModelEvent.NoInternetAlertEvent)
            }
        }
    }

    fun onClickGoToInfinite() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNetworkAvailableUseCase.isAvailable()) {
                // The flag and the tooltip count are committed as two separate writes. The count
                // is always set to 3, not incremented.
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_INFINITE_BEFORE", true)
                }
                sharedPreferenceManager.edit(commit = true) {
                    putInt("SHOW_PLAY_INFINITE_TOOLTIP_COUNT", 3)
                }

                eventChannel.send(ViewModelEvent.InfiniteEvent)
            } else {
                eventChannel.send(ViewModelEvent.NoInternetAlertEvent)
            }
        }
    }

    fun onClickGrammer() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNetworkAvailableUseCase.isAvailable()) {
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_COMMON_MISTAKE_BEFORE", true)
                }
                sharedPreferenceManager.edit(commit = true) {
                    putInt("SHOW_PLAY_COMMON_MISTAKE_TOOLTIP_COUNT", 3)
                }

                eventChannel.send(ViewModelEvent.CommonMistakeEvent)
            } else {
                eventChannel.send(ViewModelEvent.NoInternetAlertEvent)
            }
        }
    }

    fun onClickWaddle() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNetworkAvailableUseCase.isAvailable()) {
                sharedPreferenceManager.edit(commit = true) {
                    putBoolean("HAS_PLAYED_WADDLE_BEFORE", true)
                }
                sharedPreferenceManager.edit(commit = true) {
                    putInt("SHOW_PLAY_WADDLE_TOOLTIP_COUNT", 3)
                }

                eventChannel.send(ViewModelEvent.WaddleEvent)
            } else {
                eventChannel.send(ViewModelEvent.NoInternetAlertEvent)
            }
        }
    }

    /**
     * Settings, game lab and back send their events with no network check and no preference write.
     */
    fun onClickGoToSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(ViewModelEvent.SettingsEvent)
        }
    }

    fun onClickGoToGameLab() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(ViewModelEvent.GameLabEvent)
        }
    }

    fun onClickBack() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(ViewModelEvent.BackEvent)
        }
    }

    /**
     * Lets the UI raise the same alert that the offline branches send.
     */
    fun onShowNoInternetAlert() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(ViewModelEvent.NoInternetAlertEvent)
        }
    }

    /**
     * One-shot events for the UI, consumed through eventFlow.
     */
    sealed class ViewModelEvent {
        object BackEvent : ViewModelEvent()
        object LeaderBoardEvent : ViewModelEvent()
        object TimeAttackEvent : ViewModelEvent()
        object InfiniteEvent : ViewModelEvent()
        object CommonMistakeEvent : ViewModelEvent()
        object WaddleEvent : ViewModelEvent()

        object SettingsEvent : ViewModelEvent()

        object NoInternetAlertEvent : ViewModelEvent()
        object GameLabEvent : ViewModelEvent()
    }

    /**
     * The defaults give the first frame: all flags false, infinity at stage 1, and no waddle or
     * common-mistake status until one is set.
     */
    data class ViewModelState(
        val hasPlayedTimeAttackBefore: Boolean = false,
        val hasPlayedInfiniteBefore: Boolean = false,
        val hasVisitedLeaderBoardBefore: Boolean = false,
        val hasPlayedWaddleBefore: Boolean = false,
        val hasPlayedCommonMistakeBefore: Boolean = false,
        val infinityStatus: InfinityStatus = InfinityStatus(),
        val waddleStatus: WaddleStatus? = null,
        val commonMistakeStatus: CommonMistakeStatus? = null
    ) {

        /**
         * Counts and duration start at zero and level is empty until the state is replaced.
         */
        data class WaddleStatus(
            val playCount: Int = 0,
            val totalWordCount: Int = 0,
            val duration: Long = 0L,
            val level: String = ""
        )

        data class CommonMistakeStatus(
            val playCount: Int = 0,
            val totalWordCount: Int = 0,
            val duration: Long = 0L
        )

        /**
         * Stage begins at 1, not 0, in the initial state.
         */
        data class InfinityStatus(
            val stage: Int = 1,
            val duration: Long = 0L,
            val level: String = ""
        )
    }

}
