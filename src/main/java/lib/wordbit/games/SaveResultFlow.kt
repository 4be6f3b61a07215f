/*
 * Builds a cold flow that first emits Loading and then a Content state holding the result dialog
 * data. It uses the NewBest shape when the result is flagged as a new best and the Score shape
 * otherwise. Scores, stage, combo and correct words are read from the activity and its view model
 * when the flow is collected, not when it is created.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.flow
import lib.page.core.util.EventLogger

internal fun AlphaCrossActivity.saveResultFlow(
    result: CrossWordViewModel.CrossWordEvent.GameResult,
    activity: AlphaCrossActivity
) = flow<UiState<CrosswordGameResultDialogFragment.GameResultData>> {
    emit(UiState.Loading)

    val resultData = if (result.isNewBest) {
        // Only the new-best path sends an analytics event.
        EventLogger.sendEventLog("word_search_result_new_best")
        CrosswordGameResultDialogFragment.GameResultData.NewBest(
            0,
            false,
            bestScore = activity.totalScore.toLong(),
            stageCount = activity.stage.value,
            answeredWords = _viewModel.correctWords.value,
            elapsedTime = formatMillis(result.elapsedMillis),
            maxCombo = activity.maxCombo,
            data = result.rankInfo
        )
    } else {
        CrosswordGameResultDialogFragment.GameResultData.Score(
            bestScore = _viewModel.stateFlow.value.bestScore.toLong(),
            currentScore = result.currentScore,
            stageCount = activity.stage.value,
            answeredWords = _viewModel.correctWords.value,
            elapsedTime = formatMillis(result.elapsedMillis),
            maxCombo = activity.maxCombo,
            data = result.rankInfo
        )
    }

    emit(UiState.Content(resultData))
}
