/*
 * Handles the buttons of the continue dialog, and both known events dismiss the dialog first.
 * Cancel ends the round through the time-over action. Confirm shows a toast and opens
 * GameIntroActivity when the screen is locked, and passes an ExtendEvent to EventBus.getDefault().post when it is
 * unlocked. Each path logs an event recording whether the lock was active, and any other event is
 * ignored.
 */
package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import org.greenrobot.eventbus.EventBus
import lib.wordbit.R

internal class ContinueActionCollector(private val activity: AlphaCrossActivity): FlowCollector<CrosswordGameContinueViewModel.ContinueEvent> {

    private suspend fun handleContinueAction(event: CrosswordGameContinueViewModel.ContinueEvent) {
        when (event) {
            // Cancel leaves no way back to the round: the dialog is closed and actionTimeOver runs
            // before the lock-dependent log is sent.
            CrosswordGameContinueViewModel.ContinueEvent.CancelEvent -> {
                ContinueDialogHelper.dismiss(activity)
                activity.actionTimeOver()
                if (SpellBoxHelper.isLock(activity))
                    EventLogger.sendEventLog("word_search_continue_cancel_lock")
                else
                    EventLogger.sendEventLog("word_search_continue_cancel_unlock")
            }

            CrosswordGameContinueViewModel.ContinueEvent.ConfirmEvent -> {
                ContinueDialogHelper.dismiss(activity)

                if (SpellBoxHelper.isLock(activity)) {
                    ToastUtil2.message(activity.getString(R.string.game_time_attack_unlock_screen_to_continue), Toast.LENGTH_LONG)
                    EventLogger.sendEventLog("word_search_continue_lock_screen_toast")
                    Intent(activity, GameIntroActivity::class.java).apply {
                        activity.startActivity(this)
                    }
                    EventLogger.sendEventLog("word_search_continue_confirm_lock")
                } else {
                    EventBus.getDefault()
                        .post(GameIntroActivity.ExtendEvent())
                    EventLogger.sendEventLog("word_search_continue_confirm_unlock")
                }
            }

            else -> {}
        }
    }

    override suspend fun emit(value: CrosswordGameContinueViewModel.ContinueEvent) =
        handleContinueAction(value)
}
