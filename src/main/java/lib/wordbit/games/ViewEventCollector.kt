/*
 * Turns crossword view-model events into dialogs, matching each event by type or by identity. Each
 * branch first checks its fragment tag, so a repeated event does not open a second copy of the
 * same dialog. Before a dialog opens, the branches pause the ad controller and, in most cases, the
 * countdown timer. Every show call is wrapped in runCatching, so a failed fragment transaction is
 * dropped instead of ending the collector. Events that match no branch are ignored.
 */
package lib.wordbit.games

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

internal class ViewEventCollector(private val activity: AlphaCrossActivity, private val manager: FragmentManager): FlowCollector<CrossWordViewModel.CrossWordEvent> {

    private suspend fun handleEvent(event: CrossWordViewModel.CrossWordEvent) {
        when {
            event is CrossWordViewModel.CrossWordEvent.TimeAttackStart ->
                if (event.mode == CrossWordViewModel.GameMode.TimeAttack) {
                    activity.adController?.pause()
                    if (manager.findFragmentByTag(activity.tutorialDialogFragmentTag) == null) {
                        activity.countDownTimerCustom.pause()
                        runCatching {
                            TutorialDialogFragment().show(manager, activity.tutorialDialogFragmentTag)
                        }
                    }
                }

            event === CrossWordViewModel.CrossWordEvent.ShowContinue ->
                if (manager.findFragmentByTag(activity.continueDialogFragmentTag) == null) {
                    runCatching {
                        activity.adController?.pause()
                        CrosswordGameContinueDialogFragment().show(manager, activity.continueDialogFragmentTag)
                    }
                }

            event is CrossWordViewModel.CrossWordEvent.GameResult -> {

                // The result view model's quiz map is replaced with a copy of the activity's
                // entries before the result flow is loaded, so it never keeps quizzes from an
                // earlier round.
                activity.gameResultViewModel.quizMap.clear()
                activity.gameResultViewModel.quizMap.putAll(activity.quizMap)

                if (manager.findFragmentByTag(activity.resultDialogFragmentTag) == null) {
                    // flowOn moves the upstream work of the result flow onto the context that
                    // Dispatchers.IO supplies. The view model receives the flow before the dialog is
                    // shown.
                    val resultFlow = activity.saveResultFlow(event, activity)
                        .flowOn(Dispatchers.IO)

                    activity.gameResultViewModel.loadResultData(resultFlow)

                    runCatching {
                        CrosswordGameResultDialogFragment()
                            .show(activity.supportFragmentManager, activity.resultDialogFragmentTag)
                    }
                }
            }

            event === CrossWordViewModel.CrossWordEvent.Pause ->
                if (manager.findFragmentByTag(activity.pauseDialogFragmentTag) == null) {
                    activity.countDownTimerCustom.pause()
                    runCatching {
                        activity.adController?.pause()
                        CrosswordGamePauseDialogFragment().apply {
                            setOnButtonClickedListener(PauseChoiceHandler(this@ViewEventCollector.activity, manager, this));
                        }.show(manager, activity.pauseDialogFragmentTag)
                    }
                }

            event === CrossWordViewModel.CrossWordEvent.NewSeason -> {
                activity.adController?.pause()
                // Unlike the other branches, the ad is paused here before the tag check, so it is
                // paused even when this dialog is already open.
                if (manager.findFragmentByTag(activity.timeAttackNewSeasonDialogFragmentTag) == null) {
                    activity.countDownTimerCustom.pause()

                    runCatching {
                        TimeAttackNewSeasonDialogFragment().show(activity.supportFragmentManager, activity.timeAttackNewSeasonDialogFragmentTag)
                    }
                }
            }
        }
    }

    override suspend fun emit(value: CrossWordViewModel.CrossWordEvent) =
        handleEvent(value)

}
