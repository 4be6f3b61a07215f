/*
 * Waits for the given job to complete, then advances the review.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.Job

suspend fun moveToNextJob(job: Job, activity: ReviewActivity): Unit {
    job.join()
    activity.viewModel.moveToNext(false)
}
