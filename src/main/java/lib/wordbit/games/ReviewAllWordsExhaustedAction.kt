/*
 * Wraps the activity's all-words-exhausted handler as a no-argument callback.
 */
package lib.wordbit.games

class ReviewAllWordsExhaustedAction(private val activity: AlphaCrossReviewInfinityActivity) :
    () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
