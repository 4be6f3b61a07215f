/*
 * Finishes the activity with ads when no further type list is available.
 */
package lib.wordbit.delivery.review

suspend fun nextTypeCheckJob(activity: ReviewActivity): Unit {
    val nextType = activity.viewModel.nextTypeList()
    if (!nextType) {
        activity.finishWithAds()
    }
}
