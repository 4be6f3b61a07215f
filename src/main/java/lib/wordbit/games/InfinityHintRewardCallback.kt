/*
 * Reacts to the outcome of a rewarded ad shown for a hint. On success it grants and shows the hint
 * for the event's type. On cancel or failure it resumes the countdown and clears the
 * hint-in-progress flag. Every outcome logs an event named from the hint type and restarts either
 * the fever player or the normal media player.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.BaseActivity2
import lib.page.core.util.EventLogger
import lib.wordbit.R

internal class InfinityHintRewardCallback(
    private val hintEvent: GameHintEvent,
    private val activity: AlphaCrossInfinityActivity
) : BaseActivity2.RewardListener {
    override fun onSuccess() {
        when (hintEvent.type) {
            GameHintEvent.HintType.POINT_HINT -> {
                // A point hint sets its count to 2 and a line hint sets its count to 1; any other
                // type gets nothing but is still logged and still restarts the music.
                activity.binding.hint.setHammerCount(2)
                activity.showPointHint(true)
            }
            GameHintEvent.HintType.LINE_HINT -> {
                activity.binding.longHint.setThunderCount(1)
                activity.showLineHint()
            }
            else -> {}
        }

        // For example, POINT_HINT logs word_search_infinite_hint_point_hint_rewarded.
        EventLogger.sendEventLog("word_search_infinite_hint_${hintEvent.type.name.lowercase()}_rewarded")

        if (activity.isFever) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }

    override fun onCancel() {
        // onCancel and onFail both resume the timer and clear hintInProgress in this class, and
        // onSuccess does neither.
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)

        EventLogger.sendEventLog("word_search_infinite_hint_${hintEvent.type.name.lowercase()}_reward_cancel")

        if (activity.isFever) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }

    override fun onFail() {
        // Only the failure path shows a toast, and it does so before resuming the game.
        Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)

        EventLogger.sendEventLog("word_search_infinite_hint_${hintEvent.type.name.lowercase()}_reward_fail")

        if (activity.isFever) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }
}
