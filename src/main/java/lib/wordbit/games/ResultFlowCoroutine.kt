/*
 * Builds the game-over result as a flow. It emits Loading first, then Content holding a NewRecord
 * or Ranked result. That result is filled from the activity's score, stage, correct words,
 * formatted play time and max combo.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.EventLogger

internal class ResultFlowCoroutine(
    private val event: CrossWordViewModel.CrossWordEvent,
    private val activity: AlphaCrossInfinityActivity
) : suspend (FlowCollector<UiState<CrosswordGameResultDialogFragment.GameResultData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState<CrosswordGameResultDialogFragment.GameResultData>>) {
        collector.emit(UiState.Loading)
        // The cast throws ClassCastException for any event other than Finished.
        val gameResult = if ((event as CrossWordViewModel.CrossWordEvent.Finished).isNewBest) {
            EventLogger.sendEventLog("word_search_infinite_result_new_best")
            CrosswordGameResultDialogFragment.GameResultData.NewRecord(
                0,
                false,
                activity.totalScore,
                activity.stage.value,
                activity._viewModel.correctWords.value,
                activity.formatMillis(event.playTime),
                activity.maxCombo,
                event.scoreRecord
            )
        } else {
            // The score is submitted only on this path; a new best logs an event instead, and
            // NewRecord gets zero and false in its first two slots.
            ScoreConn.submitScore(event.scoreRecord)
            CrosswordGameResultDialogFragment.GameResultData.Ranked(
                activity.totalScore,
                event.rank,
                activity.stage.value,
                activity._viewModel.correctWords.value,
                activity.formatMillis(event.playTime),
                activity.maxCombo,
                event.scoreRecord
            )
        }
        collector.emit(UiState.Content(gameResult))
    }
}
