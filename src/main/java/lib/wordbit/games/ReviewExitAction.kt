/*
 * Closes the confirm dialog, opens the game chooser, posts a marker event to the default hub, then
 * finishes this activity.
 */
package lib.wordbit.games

import android.content.Intent
import androidx.fragment.app.Fragment
import lib.page.core.Callback
import lib.page.core.EventHub
import lib.page.core.Lambda
import lib.wordbit.games.infinity.ReviewStageConfirmDialog

/** 리뷰 종료 액션. */
class ReviewExitAction(
    private val fragment: Fragment,
    private val activity: AlphaCrossReviewInfinityActivity
) : Lambda(0), Callback<Unit> {
    override fun invoke() {
        (fragment as ReviewStageConfirmDialog).dismiss()
        activity.startActivity(Intent(activity, ChooseGameActivity::class.java))
        EventHub.getDefault().post(AlphaCrossInfinityActivity.Marker())
        activity.finish()
    }
}
