/*
 * Delegates to the review activity's view model to clear its covers.
 */
package lib.wordbit.delivery.review

suspend fun clearCoversJob(activity: ReviewActivity): Unit {
    activity.viewModel.clearCovers()
}
