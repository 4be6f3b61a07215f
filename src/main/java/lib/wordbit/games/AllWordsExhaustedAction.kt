/*
 * Forwards a no-argument call to the activity's onAllWordsExhausted.
 */
package lib.wordbit.games

internal class AllWordsExhaustedAction(
    private val activity: AlphaCrossInfinityActivity,
) : () -> Unit {

    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
