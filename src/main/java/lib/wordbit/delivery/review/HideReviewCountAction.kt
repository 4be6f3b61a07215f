/*
 * Action that hides the review count container without advancing the review.
 */
package lib.wordbit.delivery.review

import lib.page.core.ViewAnimator

class HideReviewCountAction(
    val activity: ReviewActivity
) : () -> Unit {
    override fun invoke() {
        ViewAnimator.hide(this.activity.binding.containerReviewCount)
    }
}
