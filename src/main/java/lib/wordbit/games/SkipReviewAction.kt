/*
 * Logs a skip-review event, dismisses the confirm dialog and starts the next stage; a fragment
 * that is not a ReviewStageConfirmDialog makes the cast throw.
 */
package lib.wordbit.games

import androidx.fragment.app.Fragment
import lib.page.core.util.EventLogger
import lib.wordbit.games.infinity.ReviewStageConfirmDialog

internal class SkipReviewAction(
    private val fragment: Fragment,
    private val activity: AlphaCrossInfinityActivity,
) : () -> Unit {
    override fun invoke() {
        EventLogger.sendEventLog("word_search_infinite_skip_review_stage")
        (fragment as ReviewStageConfirmDialog).dismiss()
        activity.startNextStage()
    }
}
