/*
 * Asks the activity's ad controller to show an ad; yields null when no controller is set.
 */
package lib.wordbit.games

import kotlin.jvm.internal.Lambda

/** 광고 표시를 실행하는 액션. */
class AdShowAction(
    private val activity: AlphaCrossReviewInfinityActivity,
) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        return activity.adController?.showAd(activity)
    }
}
