/*
 * Hides the review count container, then advances the review once a given job has completed.
 */
package lib.wordbit.delivery.review

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.ViewAnimator
import kotlinx.coroutines.Dispatchers

class HideCountAndAdvanceAction(
    val activity: ReviewActivity,
    val job: Job
) : () -> Unit {
    override fun invoke() {
        ViewAnimator.hide(this.activity.binding.containerReviewCount)
        // The hide runs at once, while the advance waits on an IO coroutine, so the screen never
        // blocks on the job.
        this.activity.lifecycleScope.launch(Dispatchers.IO) {
            moveToNextJob(job, activity)
        }
    }
}
