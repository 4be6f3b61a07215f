/*
 * Click handler that logs a review-stage event, then shows a forced native ad whose completion
 * opens the review stage.
 */
package lib.wordbit.games

import lib.page.core.util.EventLogger

class ReviewStageClick(
    private val activity: AlphaCrossInfinityActivity
) : () -> Unit {

    override fun invoke() {
        EventLogger.sendEventLog("word_search_infinite_go_review_stage")
        activity.showNativeAd(
            "game_choose_move",
            forceShow = true,
            onComplete = ReviewCallback(activity)
        )
    }
}
