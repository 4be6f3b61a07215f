/*
 * Maps each pause-dialog event to actions on the dialog and the game activity. These actions
 * include dismissing the dialog, showing or hiding an ad, finishing the activity, saving user
 * data, or asking the view model for another dialog. The ad action is built for every event but
 * only invoked on restart and home.
 */
package lib.wordbit.games

import android.content.Intent
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGamePauseViewModel

internal class PauseEventHandler(
    private val fragment: InfinityGamePauseDialogFragment,
    private val activity: AlphaCrossInfinityActivity,
) : (InfinityGamePauseViewModel.PauseEvent) -> Unit {
    override fun invoke(event: InfinityGamePauseViewModel.PauseEvent) {
        val showAdAction = ShowAdAction(activity)
        when (event) {
            InfinityGamePauseViewModel.PauseEvent.RestartEvent -> {
                showAdAction()
                fragment.dismiss()
            }

            InfinityGamePauseViewModel.PauseEvent.HomeEvent -> {
                showAdAction()
                fragment.dismiss()
                activity.finish()
            }

            InfinityGamePauseViewModel.PauseEvent.QuitEvent -> {
                fragment.dismiss()
                activity.adController?.hideAd()
                activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
            }

            // Resume does nothing here, so the dialog is left as it is.
            InfinityGamePauseViewModel.PauseEvent.ResumeEvent -> {}
            InfinityGamePauseViewModel.PauseEvent.SettingsEvent -> {
                fragment.dismiss()
                // User data is saved before the level picker is shown with recovery turned off.
                activity.saveUserData()
                activity._viewModel.showInfinityGameSelectLevelDialog(recoveryEnable = false)
            }

            InfinityGamePauseViewModel.PauseEvent.CustomImageSelectedEvent -> {
                val editBackgroundIntent =
                    Intent(activity, EditBackgroundActivity::class.java)
                // Started from the fragment, leaving the pause dialog open.
                fragment.startActivity(editBackgroundIntent)
            }

            InfinityGamePauseViewModel.PauseEvent.DismissEvent -> {
                fragment.dismiss()
                activity._viewModel.showInfinityGameResetLevelDialog()
            }
        }
    }
}
