/*
 * Acts on tutorial dialog events: Dismiss closes the dialog and calls onFinished, while StartGame
 * depends on membership. Members may receive hint and new-season rewards before the activity is
 * recreated. Non-members finish the activity and send a GameFinishEvent through EventBus.getDefault().post.
 * onFinished runs after either start path, and other events are ignored.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.GameExitEvent
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.page.core.SpellBoxHelper

internal class TutorialStateCollector(
    private val onFinished: () -> Unit,
    private val activity: AlphaCrossActivity):
    FlowCollector<TutorialViewModel.TutorialEvent> {

    private suspend fun handleTutorialState(it: TutorialViewModel.TutorialEvent) {

        when {
            it === TutorialViewModel.TutorialEvent.Dismiss -> {
                TutorialDialogHelper.dismiss(activity)
                onFinished()
            }
            it is TutorialViewModel.TutorialEvent.StartGame -> {
                if (SpellBoxHelper.isMembership) {

                    // A claimable reward adds three to both hint counters and turns on the
                    // tooltip. The counts are set on the current binding just before recreate
                    // runs.
                    if (it.canClaimReward) {
                        EventLogger.sendEventLog("word_search_tutorial_complete_gift_hint")
                        activity.binding.hint.addCount(3)
                        activity.binding.longHint.addCount(3)
                        activity._viewModel.shouldShowTooltip = true
                    }

                    if (it.canClaimNewSeasonReward) {
                        activity._viewModel.shouldShowNewSeasonRewards = true
                    }

                    TutorialDialogHelper.dismiss(activity)
                    activity.recreate()
                } else {
                    TutorialDialogHelper.dismiss(activity)
                    activity.finish()
                    EventBus.getDefault().post(
                        GameExitEvent()
                    )
                }

                onFinished()
            }
        }
    }

    override suspend fun emit(value: TutorialViewModel.TutorialEvent) {
        handleTutorialState(value)
    }
}
