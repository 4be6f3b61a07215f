/*
 * Once the activity is resumed, opens the review stage activity with the current stage value. The
 * string argument is ignored.
 */
package lib.wordbit.games

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

class ReviewCallback(
    private val activity: AlphaCrossInfinityActivity
) : (String) -> Unit {

    override fun invoke(result: String) {
        activity.lifecycleScope.launch {
            // Wait until the activity is resumed before opening the review stage
            activity.withResumed { }
            val launcher = activity.activityLauncher
            val intent = Intent(activity, AlphaCrossReviewInfinityActivity::class.java)
            // The review activity receives the stage under the "stage" extra key.
            intent.putExtra("stage", activity.stage.value)
            launcher.launch(intent)
        }
    }
}
