/*
 * Forwards a no-argument call to the activity's onAllWordsExhausted handler.
 */
package lib.wordbit.games

class `AlphaCrossInfinityActivityWordsExhaustedCallback`(
    private val activity: AlphaCrossInfinityActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
