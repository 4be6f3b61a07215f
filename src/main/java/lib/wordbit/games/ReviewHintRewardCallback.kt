/*
 * Handles the outcome of a rewarded ad shown for a hint in the infinite word-search game. On
 * success it applies the hint named by the event type to the activity's hint buttons and board. On
 * cancel or failure it resumes the countdown and clears the hint-in-progress flag so another hint
 * can be asked for. Every outcome logs an event built from the lowercase hint type and restarts
 * the fever player or the normal player.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.BaseActivity2
import lib.page.core.util.EventLogger
import lib.wordbit.R

internal class ReviewHintRewardCallback(
    private val event: GameHintEvent,
    private val activity: AlphaCrossReviewInfinityActivity
) : BaseActivity2.RewardListener {
    override fun onSuccess() {
        // Hint types other than point and line change no state here, but they are still logged and
        // the music still restarts.
        when(event.type) {
            GameHintEvent.HintType.POINT_HINT -> {
                activity.binding.hint.setHammerCount(2)
                activity.showPointHint(true)
            }
            GameHintEvent.HintType.LINE_HINT -> {
                activity.binding.longHint.setThunderCount(1)
                activity.showLineHint()
            }
            else -> {}
        }
        EventLogger.sendEventLog("word_search_infinite_hint_${event.type.name.lowercase()}_rewarded")
        if(activity.isFever) activity.feverPlayer?.start() else activity.mediaPlayer?.start()
    }

    override fun onCancel() {
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        EventLogger.sendEventLog("word_search_infinite_hint_${event.type.name.lowercase()}_reward_cancel")
        if(activity.isFever) activity.feverPlayer?.start() else activity.mediaPlayer?.start()
    }

    override fun onFail() {
        Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        EventLogger.sendEventLog("word_search_infinite_hint_${event.type.name.lowercase()}_reward_fail")
        if(activity.isFever) activity.feverPlayer?.start() else activity.mediaPlayer?.start()
    }
}
