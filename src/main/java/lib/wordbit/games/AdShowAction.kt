/*
 * Asks the activity's ad controller to show an ad; yields null when no controller is set.
 */
package lib.wordbit.games


/** 광고 표시를 실행하는 액션. */
class AdShowAction(
    private val activity: AlphaCrossReviewInfinityActivity,
) : () -> Unit? {
    override fun invoke(): Unit? {
        return activity.adController?.showAd(activity)
    }
}
