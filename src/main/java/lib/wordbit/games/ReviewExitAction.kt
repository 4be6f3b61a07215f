/*
 * Closes the confirm dialog, opens the game chooser, posts a marker event to the default hub, then
 * finishes this activity.
 */
package lib.wordbit.games

import android.content.Intent
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import lib.wordbit.games.infinity.ReviewStageConfirmDialog

/** 리뷰 종료 액션. */
class ReviewExitAction(
    private val fragment: Fragment,
    private val activity: AlphaCrossReviewInfinityActivity
) : () -> Unit {
    override fun invoke() {
        (fragment as ReviewStageConfirmDialog).dismiss()
        activity.startActivity(Intent(activity, ChooseGameActivity::class.java))
        EventBus.getDefault().post(AlphaCrossInfinityActivity.Marker())
        activity.finish()
    }
}
