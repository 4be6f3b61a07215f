/*
 * Turns popup view-model events into navigation. Close publishes a ShowResultEvent and finishes
 * the popup. ShowAd forwards the KEYWORD extra to WordSearchAddInfoActivity and finishes. All
 * other events are ignored, and emit only delegates to handleEvent.
 */
package lib.wordbit.games.popup

import android.content.Intent
import android.widget.Toast
import lib.page.core.SpellBoxHelper
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.games.WordSearchAddInfoViewModel

class EventCollector(val activity: WordSearchAddInfoActivity2): FlowCollector<WordSearchAddInfoViewModel.Event> {
    override suspend fun emit(value: WordSearchAddInfoViewModel.Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: WordSearchAddInfoViewModel.Event) {
        when (event) {
            is WordSearchAddInfoViewModel.Event.Close -> {
                // The event's shouldShowResult flag is copied into ShowResultEvent before the
                // activity finishes.
                EventBus.getDefault().post(WordSearchAddInfoActivity2.ShowResultEvent(event.shouldShowResult))
                activity.finish()
                EventLogger.sendEventLog("game_infinite_lock_reward_cancel")
            }
            WordSearchAddInfoViewModel.Event.ShowAd -> {
                val keyword = activity.intent.getStringExtra("KEYWORD")
                // Without a KEYWORD extra, no activity starts, but the popup still finishes and
                // logs below.
                keyword?.let {
                    Intent(activity, WordSearchAddInfoActivity::class.java).apply {
                        putExtra("KEYWORD", keyword)
                    }.also {
                        activity.startActivity(it)
                    }
                }
                activity.finish()
                // The toast and its log are sent only when SpellBoxHelper is enabled; the final
                // log is sent either way.
                if (SpellBoxHelper.isEnabled(activity)) {
                    EventLogger.sendEventLog("game_infinite_lock_reward_call_toast")
                    ToastUtil2.message(R.string.game_infinity_reward_advance, Toast.LENGTH_LONG)
                }
                EventLogger.sendEventLog("game_infinite_lock_reward_call")
            }

            else -> {

            }
        }
    }
}
