/*
 * Routes each pause-dialog event to its action. Close resumes ads and the timer and dismisses the
 * dialog; GoHome does the same and also finishes the activity. ReplayTutorial pauses ads and opens
 * the time attack tutorial, and ShowLeaderBoard starts the leaderboard activity. Restart pauses
 * music and shows a rewarded native ad; the ad's callback, PauseChoiceCallback, re-enters through
 * the companion, which either recreates the activity or finishes it. One PauseAdCleanup is built
 * per event and shared by every branch that resumes play.
 */
package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import org.greenrobot.eventbus.EventBus
import lib.page.core.GameExitEvent
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger
import lib.wordbit.R

internal class PauseChoiceHandler(
    private val activity: AlphaCrossActivity,
    private val manager: FragmentManager,
    private val fragment: CrosswordGamePauseDialogFragment,
) : (CrosswordGamePauseViewModel.Event) -> Unit {

    override fun invoke(event: CrosswordGamePauseViewModel.Event) {
        onPauseEvent(event)
    }

    /**
     * Branches are tested in order and each one returns, so an event runs one action at most. An
     * event matching none of them does nothing.
     */
    private fun onPauseEvent(event: CrosswordGamePauseViewModel.Event) {
        val adCleanup: () -> Unit = PauseAdCleanup(activity)

        if (event == CrosswordGamePauseViewModel.Event.Close) {
            adCleanup()
            fragment.dismiss()
            return
        }

        if (event == CrosswordGamePauseViewModel.Event.GoHome) {
            adCleanup()
            fragment.dismiss()
            activity.finish()
            return
        }

        // This branch skips the cleanup, so the countdown timer stays paused while the tutorial
        // shows.
        if (event == CrosswordGamePauseViewModel.Event.ReplayTutorial) {
            fragment.dismiss()
            activity.adController?.pauseAds()
            activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.TimeAttack)
            return
        }

        // Restart is tested by type because it carries a showToast flag; the other events are
        // compared by equality.
        if (event is CrosswordGamePauseViewModel.Event.Restart) {
            activity.let { activityRef ->
                runCatching {
                    // Music is paused before the ad plays; applyPauseAction starts it again once
                    // the choice is applied.
                    activityRef.mediaPlayer?.pause()
                }
                activityRef.showNativeAd(
                    "game_choose_move",
                    isRewarded = true,
                    function = PauseChoiceCallback(event, activityRef, manager, adCleanup, fragment),
                )
            }
            return
        }

        // Opening the leaderboard leaves the dialog showing and the game paused.
        if (event == CrosswordGamePauseViewModel.Event.ShowLeaderBoard) {
            val intent = Intent(activity, LeaderBoardActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    companion object {
        /**
         * Forwards its arguments unchanged, under new names, to applyPauseAction.
         */
        fun applyPauseChoice(
            intent: CrosswordGamePauseViewModel.Event,
            activity: AlphaCrossActivity,
            fragmentManager: FragmentManager,
            callback: () -> Unit,
            pauseDialogFragment: CrosswordGamePauseDialogFragment,
        ) {
            applyPauseAction(
                event = intent,
                activity = activity,
                manager = fragmentManager,
                adCleanup = callback,
                fragment = pauseDialogFragment,
            )
        }

        fun applyPauseAction(
            event: CrosswordGamePauseViewModel.Event,
            activity: AlphaCrossActivity,
            manager: FragmentManager,
            adCleanup: () -> Unit,
            fragment: CrosswordGamePauseDialogFragment,
        ) {
            // If SpellBoxHelper reports that a rebuild is needed, the activity is recreated.
            // Otherwise it is finished and a GameExitEvent is posted on the default EventBus.
            if (SpellBoxHelper.shouldRecreate()) {
                // The event must be a Restart, as passed in through PauseChoiceCallback; any other
                // event makes the cast throw ClassCastException.
                val restartEvent = event as CrosswordGamePauseViewModel.Event.Restart

                if (restartEvent.showToast) {
                    Toast.makeText(activity, R.string.game_time_attack_pause_restart_to_reset, Toast.LENGTH_LONG).show()
                    EventLogger.sendEventLog("word_search_change_setting")
                }

                // Cleanup and dismissal run only while the pause dialog is still found under its
                // tag.
                if (manager.findFragmentByTag(activity.pauseDialogFragmentTag) != null) {
                    adCleanup()
                    fragment.dismiss()
                }

                activity.recreate()
            } else {
                if (manager.findFragmentByTag(activity.pauseDialogFragmentTag) != null) {
                    adCleanup()
                    fragment.dismiss()
                }

                activity.finish()
                EventBus.getDefault().post(GameExitEvent())
            }

            // Music is restarted after either branch, and any exception from the player is
            // swallowed.
            runCatching {
                activity.mediaPlayer?.start()
            }
        }
    }
}
