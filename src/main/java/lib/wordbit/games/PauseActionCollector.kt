/*
 * Turns each pause-screen event collected from a flow into an action on the infinity crossword
 * activity: close the pause screen, go home, replay the tutorial, restart, or open the
 * leaderboard. The close, home and restart paths run the supplied callback and then
 * PauseHelper.resetPause, in that order. Restart either resets the current level in place behind a
 * confirmation dialog or finishes the screen and posts a RestartEvent, depending on
 * SpellBoxChecker. Events that match no branch are ignored.
 */
package lib.wordbit.games

import android.app.AlertDialog
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import lib.page.core.GameExitHandler
import lib.page.core.GoHomeEvent
import lib.page.core.RestartEvent
import lib.page.core.SpellBoxHelper
import lib.page.core.UserDataManager
import lib.page.core.util.EventLogger
import lib.wordbit.R

internal class PauseActionCollector(
    private val callback: () -> Unit,
    private val activity: AlphaCrossInfinityActivity
) : FlowCollector<CrosswordGamePauseViewModel.Event> {
    override suspend fun emit(value: CrosswordGamePauseViewModel.Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: CrosswordGamePauseViewModel.Event) {
        // Close, GoHome, ReplayTutorial and ShowLeaderBoard are matched by equality, while Restart
        // is matched by type with is, so any Restart instance takes that branch whatever its
        // properties.
        if (event == CrosswordGamePauseViewModel.Event.Close) {
            callback()
            PauseHelper.resetPause(activity)
        } else if (event == CrosswordGamePauseViewModel.Event.GoHome) {
            // The exit handler runs while the activity is still alive, and GoHomeEvent is posted
            // only after finish() has been requested.
            GameExitHandler.handleExit(activity)
            callback()
            PauseHelper.resetPause(activity)
            activity.finish()
            EventBus.getDefault().post(GoHomeEvent())
        } else if (event == CrosswordGamePauseViewModel.Event.ReplayTutorial) {
            PauseHelper.resetPause(activity)
            // Unlike the other paths, the tutorial path never invokes the callback, and it pauses
            // ads before the tutorial dialog is shown.
            activity.adController?.pauseAds()
            activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
        } else if (event is CrosswordGamePauseViewModel.Event.Restart) {
            // Either restart in place after confirmation, or leave the screen and request a restart
            if (SpellBoxHelper.SpellBoxChecker.isEnabled()) {
                // The collector may run off the main thread, so the dialog is built and shown on
                // Dispatchers.Main; withContext returns once show() does, not when the user
                // answers.
                withContext(Dispatchers.Main) {
                    AlertDialog.Builder(activity)
                        .setTitle("CAUTION") // 제목 설정
                        .setMessage(R.string.game_time_attack_pause_restart_to_reset) // 텍스트 메시지
                        .setPositiveButton("RESTART") { dialog, which ->
                            Toast.makeText(activity, R.string.game_time_attack_pause_restart_to_reset, Toast.LENGTH_LONG).show()
                            EventLogger.sendEventLog("word_search_infinite_change_setting")
                            callback()
                            PauseHelper.resetPause(activity)
                            val userDataManager = UserDataManager
                            // The save file is named from the current level, so level 7 deletes
                            // "word_search_infinity_7.bin"; the deletion happens before
                            // initUserData and recreate run.
                            userDataManager.deleteSaveFile("word_search_infinity_${userDataManager.getWordSearchInfinityCrrLevel()}.bin")
                            activity.initUserData()
                            activity.recreate()
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            } else {
                // The callback, resetPause, finish and the RestartEvent post happen straight away,
                // with no confirmation.
                callback()
                PauseHelper.resetPause(activity)
                activity.finish()
                EventBus.getDefault().post(RestartEvent())
            }
        } else if (event == CrosswordGamePauseViewModel.Event.ShowLeaderBoard) {
            // The leaderboard opens on top of this screen and the pause state is left as it is.
            val intent = Intent(
                activity,
                LeaderBoardActivity::class.java
            )
            activity.startActivity(intent)
        }
    }
}
