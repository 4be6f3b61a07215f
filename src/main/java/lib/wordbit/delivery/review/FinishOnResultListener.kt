/*
 * Same behaviour as FinishOnCompleteListener: the string is ignored and the activity finishes when
 * the state is done.
 */
package lib.wordbit.delivery.review

import lib.wordbit.delivery.review.viewmodel.ReviewViewModel

class FinishOnResultListener(
    val state: ReviewViewModel.ReviewStateHolder,
    val activity: ReviewActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Checks the holder captured at construction, not a freshly read state.
        if ((state as ReviewViewModel.ReviewStateHolder.ReviewStateResult).isDone()) {
            this.activity.finish()
        }
    }
}
