/*
 * Routes each pause-dialog event to one reaction: showing or pausing ads, dismissing the dialog,
 * opening a follow-up dialog through the view model, or launching the gallery picker. The ad
 * action is built fresh for each event, and the branches differ in whether they dismiss the dialog
 * first. None of the branches keeps state between calls.
 */
package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import lib.page.core.LanguageSettings
import lib.page.core.gallery.GalleryPickerActivity
import lib.wordbit.R
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGamePauseViewModel

/** 일시 정지 이벤트를 처리하는 핸들러. */
class ReviewPauseEventHandler(
    private val fragment: InfinityGamePauseDialogFragment,
    private val activity: AlphaCrossReviewInfinityActivity
) : (InfinityGamePauseViewModel.PauseEvent) -> Unit {
    override fun invoke(event: InfinityGamePauseViewModel.PauseEvent) {
        // Only the restart and home branches invoke this action; the other branches never show an
        // ad.
        val showAd = AdShowAction(activity)
        when (event) {
            InfinityGamePauseViewModel.PauseEvent.RestartEvent -> {
                showAd()
                fragment.dismiss()
            }

            InfinityGamePauseViewModel.PauseEvent.HomeEvent -> {
                showAd()
                fragment.dismiss()
                // The pause dialog is dismissed before the stop-review confirmation is requested,
                // so the two dialogs are not shown together.
                activity._viewModel.showStopReviewStageConfirmDialog()
            }

            InfinityGamePauseViewModel.PauseEvent.QuitEvent -> {
                fragment.dismiss()
                // Quit pauses the ad instead of showing one, then opens the infinity tutorial.
                activity.adController?.pauseAd()
                activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
            }

            // Resume does nothing here, so the handler leaves the dialog open.
            InfinityGamePauseViewModel.PauseEvent.ResumeEvent -> {
            }

            InfinityGamePauseViewModel.PauseEvent.SettingsEvent -> {
                fragment.dismiss()
                // Settings and dismiss events behave the same way: they close the dialog and show
                // the level-change toast.
                Toast.makeText(activity, R.string.game_infinity_review_stage_level_change_alert, Toast.LENGTH_LONG).show()
            }

            InfinityGamePauseViewModel.PauseEvent.CustomImageSelectedEvent -> {
                val launcher = activity.selectImageLauncher
                // The picker starts through the activity's launcher, so its result goes to that
                // launcher's callback. It passes the current locale code and a fixed count of MAX_IMAGES.
                launcher.launch(Intent(activity, GalleryPickerActivity::class.java).also{ intent ->
                    intent.putExtra("locale", LanguageSettings.currentLanguage().localeCode())
                    intent.putExtra("count", EditBackgroundActivity.MAX_IMAGES)
                })
            }

            InfinityGamePauseViewModel.PauseEvent.DismissEvent -> {
                fragment.dismiss()
                Toast.makeText(activity, R.string.game_infinity_review_stage_level_change_alert,
                    Toast.LENGTH_LONG).show()
            }
        }
    }
}
