/*
 * Callback that forwards each invocation to the activity's onAllWordsExhausted handler and returns
 * nothing.
 */
package lib.wordbit.games


class OnAllWordsExhaustedAction(private val activity: AlphaCrossInfinityActivity) : () -> Unit {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
