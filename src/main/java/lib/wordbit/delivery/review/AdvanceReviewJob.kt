/*
 * Asks the review activity's view model to move to the next item, passing false.
 */
package lib.wordbit.delivery.review

suspend fun advanceReviewJob(activity: ReviewActivity): Unit {
    activity.viewModel.moveToNext(false)
}
