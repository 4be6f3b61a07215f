package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import lib.page.core.GameSettingRepository
import lib.page.core.Prefs
import lib.page.core.WordMean

/**
 * State of a word-search round: the meanings shown in the two lists, the words found, the best
 * score, and the dialogs the screen should show ([eventFlow], shown by ViewEventCollector).
 */
class CrossWordViewModel(private val repository: GameSettingRepository) : ViewModel() {

    enum class GameMode { TimeAttack, Infinity }

    data class State(val bestScore: Int) {
        val score: Int get() = bestScore
    }

    data class InitCount(val resultItemCount: Int)

    data class UiState(val value: Int)

    sealed class CrossWordEvent {
        data class TimeAttackStart(val mode: GameMode) : CrossWordEvent()
        data object ShowContinue : CrossWordEvent()
        data object Pause : CrossWordEvent()
        data object NewSeason : CrossWordEvent()
        data class GameResult(
            val isNewBest: Boolean,
            val elapsedMillis: Long,
            val currentScore: Long,
            val rankInfo: LeaderBoardActivity.ScoreData,
        ) : CrossWordEvent()

        /** The infinity game's dialogs: level list, level reset, review stage skip ("Skip") or stop ("Stop"). */
        data class SelectLevel(val recoveryEnable: Boolean) : CrossWordEvent()
        data object ResetLevel : CrossWordEvent()
        data class ReviewStageConfirm(val type: String) : CrossWordEvent()
    }

    private val _stateFlow = MutableStateFlow(State(Prefs.getInt(BEST_SCORE, 0)))
    val stateFlow: StateFlow<State> = _stateFlow.asStateFlow()

    private val _evenMeanMap = MutableStateFlow<List<WordMean>>(emptyList())
    val evenMeanMap: StateFlow<List<WordMean>> = _evenMeanMap.asStateFlow()
    private val _oddMeanMap = MutableStateFlow<List<WordMean>>(emptyList())
    val oddMeanMap: StateFlow<List<WordMean>> = _oddMeanMap.asStateFlow()
    val totalMeanMap = combine(evenMeanMap, oddMeanMap) { even, odd -> even + odd }

    private val _correctWords = MutableStateFlow<List<String>>(emptyList())
    val correctWords: StateFlow<List<String>> = _correctWords.asStateFlow()

    /** The round was continued once; the next time-out ends it. */
    var shouldSkipContinue = false
    var shouldShowTooltip = false
    var shouldShowNewSeasonRewards = false

    private val events = Channel<CrossWordEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    fun updateEvenMeans(block: (List<WordMean>) -> List<WordMean>) = _evenMeanMap.update(block)
    fun updateOddMeans(block: (List<WordMean>) -> List<WordMean>) = _oddMeanMap.update(block)
    fun updateCorrectWords(block: (List<String>) -> List<String>) = _correctWords.update(block)

    fun showTutorialDialog(mode: GameMode) = events.trySend(CrossWordEvent.TimeAttackStart(mode))
    fun showContinueDialog() = events.trySend(CrossWordEvent.ShowContinue)
    fun showPauseDialog() = events.trySend(CrossWordEvent.Pause)
    fun showNewSeasonDialog() = events.trySend(CrossWordEvent.NewSeason)
    fun showInfinityGameSelectLevelDialog(recoveryEnable: Boolean) = events.trySend(CrossWordEvent.SelectLevel(recoveryEnable))
    fun showInfinityGameResetLevelDialog() = events.trySend(CrossWordEvent.ResetLevel)
    fun showSkipReviewStageConfirmDialog() = events.trySend(CrossWordEvent.ReviewStageConfirm("Skip"))
    fun showStopReviewStageConfirmDialog() = events.trySend(CrossWordEvent.ReviewStageConfirm("Stop"))

    /** Ends the round: a higher score becomes the best one, then the result dialog is asked for. */
    fun showResultDialog(isNewBest: Boolean, record: LeaderBoardActivity.ScoreData, playTime: Long, bestScore: Int) {
        if (isNewBest) saveScore(record)
        events.trySend(CrossWordEvent.GameResult(isNewBest, playTime, record.score.toLong(), record))
    }

    /** Keeps [record]'s score as the best one if it beats it. */
    fun saveScore(record: LeaderBoardActivity.ScoreData) {
        if (record.score > _stateFlow.value.bestScore) {
            Prefs.putInt(BEST_SCORE, record.score)
            _stateFlow.value = State(record.score)
        }
    }

    /** Remembers that this round was continued, so that a restored screen does not offer it again. */
    fun saveCurrentState() = Prefs.putBoolean(SKIPPED_CONTINUE, shouldSkipContinue)

    companion object {
        private const val BEST_SCORE = "BEST_SCORE"
        private const val SKIPPED_CONTINUE = "CROSS_SKIP_CONTINUE"
        val Factory: ViewModelProvider.Factory = CrossWordViewModelFactory()
    }
}
