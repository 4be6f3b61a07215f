/*
 * Handles the result of a rewarded ad requested for a game hint. On success, the matching hint
 * button gets extra uses (three point hints or two line hints) and the hint is shown at once. On
 * cancel or failure, the countdown timer resumes and the hint-in-progress flag is cleared, and a
 * failure also shows a toast. Every result logs an event named after the hint type and restarts
 * either the fever music player or the normal one.
 */
package lib.wordbit.games

import android.widget.Toast
import java.util.Locale
import lib.page.core.BaseActivity2
import lib.page.core.util.EventLogger
import lib.wordbit.R

class HintRewardCallback(
    private val event: GameHintEvent,
    private val activity: AlphaCrossActivity
) : BaseActivity2.RewardListener {
    override fun onSuccess() {
        when (this.event.type) {
            GameHintEvent.HintType.POINT_HINT -> {
                activity.binding.hint.addCount(3)
                activity.showPointHint(true)
            }
            GameHintEvent.HintType.LINE_HINT -> {
                activity.binding.longHint.addCount(2)
                activity.showLineHint()
            }
            else -> {}
        }
        // For example, a POINT_HINT event logs word_search_hint_point_hint_rewarded.
        val step = this.event.type.name.lowercase(Locale.ROOT)
        EventLogger.sendEventLog("word_search_hint_${step}_rewarded")
        if (activity.isFever) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }

    override fun onCancel() {
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        val step = this.event.type.name.lowercase(Locale.ROOT)
        EventLogger.sendEventLog("word_search_hint_${step}_reward_cancel")
        if (activity.isFever) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }

    override fun onFail() {
        Toast.makeText(activity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
        activity.countDownTimerCustom.resume()
        activity.binding.quizPageFiled.hintInProgress.set(false)
        val step = this.event.type.name.lowercase(Locale.ROOT)
        EventLogger.sendEventLog("word_search_hint_${step}_reward_fail")
        if (activity.isFever) {
            activity.feverPlayer?.start()
        } else {
            activity.mediaPlayer?.start()
        }
    }
}
