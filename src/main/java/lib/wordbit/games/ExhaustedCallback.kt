/*
 * When invoked, passes the call on to the activity's onAllWordsExhausted handler.
 */
package lib.wordbit.games

internal class ExhaustedCallback(
    private val activity: AlphaCrossInfinityActivity
) : () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
