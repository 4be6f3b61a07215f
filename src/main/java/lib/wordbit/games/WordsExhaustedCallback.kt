/*
 * A function object that forwards to the activity's onAllWordsExhausted handler.
 */
package lib.wordbit.games

class WordsExhaustedCallback(
    private val activity: AlphaCrossReviewInfinityActivity
) : () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
