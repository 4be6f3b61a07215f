/*
 * Callback that forwards each invocation to the activity's onAllWordsExhausted handler and returns
 * nothing.
 */
package lib.wordbit.games

import lib.page.core.Callback

class OnAllWordsExhaustedAction(private val activity: AlphaCrossInfinityActivity) : Callback<Unit> {
    override fun invoke() {
        activity.onAllWordsExhausted()
    }
}
