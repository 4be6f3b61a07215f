/*
 * Hides both hammer containers on the activity's binding, then runs the optional end callback if
 * one was given.
 */
package lib.wordbit.games

import android.view.View

class HidePointHintCoroutine(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val onEnd: (() -> Unit)?
) {
    fun run() {
        activity.binding.hammerHintContainer.visibility = View.GONE
        activity.binding.hammerSmashContainer.visibility = View.GONE
        onEnd?.invoke()
    }
}
