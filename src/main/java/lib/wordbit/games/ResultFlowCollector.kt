/*
 * Emits Loading and then one Content state that holds result data. The data is built from a
 * GameFinished event together with the activity's score, stage, combo and correct-word state. A
 * new best record produces NewBest data and logs an event. Any other result saves the record first
 * and produces Score data.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.EventLogger

class ResultFlowCollector(
    private val event: CrossWordViewModel.CrossWordEvent,
    private val activity: AlphaCrossReviewInfinityActivity,
) {
    suspend fun collect(collector: FlowCollector<UiState<CrosswordGameResultDialogFragment.GameResultData>>) {
        collector.emit(UiState.Loading)
        // Precondition: the event must be GameFinished, or this cast throws after Loading has
        // already been emitted.
        val e = event as CrossWordViewModel.CrossWordEvent.GameFinished
        // The new-best branch never calls saveRecord, while the other branch saves before building
        // its data.
        val data: CrosswordGameResultDialogFragment.GameResultData = if (e.isNewBest()) {
            EventLogger.sendEventLog("word_search_infinite_result_new_best")
            // Unlike Score, NewBest takes fixed leading values 0 and false, and it has no separate
            // best score.
            CrosswordGameResultDialogFragment.GameResultData.NewBest(
                0,
                false,
                activity.totalScore,
                activity.stage.value.toInt(),
                activity.get_viewModel().correctWords.value,
                activity.formatMillis(e.playTimeMillis()),
                activity.maxCombo,
                e.record()
            )
        } else {
            ScoreConn.saveRecord(e.record())
            CrosswordGameResultDialogFragment.GameResultData.Score(
                activity.totalScore,
                e.bestScore(),
                activity.stage.value.toInt(),
                activity.get_viewModel().correctWords.value,
                activity.formatMillis(e.playTimeMillis()),
                activity.maxCombo,
                e.record()
            )
        }

        // Exactly one Content emission follows Loading, and then collection ends.
        collector.emit(UiState.Content(data))
    }
}
