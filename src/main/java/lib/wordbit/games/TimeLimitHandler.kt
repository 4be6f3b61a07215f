/*
 * Reacts to the time limit running out. When the view model says to skip the continue step, it
 * plays a sound, builds the leaderboard score and asks the view model for the result dialog.
 * Otherwise members get the continue dialog, and everyone else gets a failure toast and the
 * time-over action.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger
import lib.wordbit.R

internal class TimeLimitHandler(private val activity: AlphaCrossActivity) : () -> Unit {

    override fun invoke() {
        EventLogger.sendEventLog("crossword_time_limit_reached")
        if (activity._viewModel.shouldSkipContinue) {
            val elapsedTimeInMillis = System.currentTimeMillis() - activity.startPoint
            val score = activity._viewModel.stateFlow.value.score // 베스트 점수
            // The comparison is strict, so equalling the stored best is not a new record.
            val isNewRecord = activity.totalScore > score
            if (isNewRecord) {
                activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Congrats)
            } else {
                activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Complete)
            }

            // gameType stores the enum ordinal, so reordering ScoreType changes the saved value.
            val scoreData = LeaderBoardActivity.ScoreData(
                game = LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal,
                score = activity.totalScore,
                stage = activity.stage.value,
                combo = activity.maxCombo,
                time = elapsedTimeInMillis,
            )
            activity._viewModel.showResultDialog(isNewRecord, scoreData, elapsedTimeInMillis, score)
        } else {
            if (SpellBoxHelper.isMembership) {
                activity._viewModel.showContinueDialog()
            } else {
                Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
                activity.actionTimeOver()
                EventLogger.sendEventLog("word_search_continue_reward_fail")
            }
        }
    }

}
