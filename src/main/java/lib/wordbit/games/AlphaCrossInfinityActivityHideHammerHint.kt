/*
 * Hides both hammer overlays, then runs the optional onTouchEnd callback and returns its result,
 * or null when no callback was given.
 */
package lib.wordbit.games

import android.view.View
import kotlinx.coroutines.CoroutineScope

class `AlphaCrossInfinityActivityHideHammerHint`(
    private val activity: AlphaCrossInfinityActivity,
    private val onTouchEnd: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        activity.binding.hammerHintContainer.visibility = View.GONE
        activity.binding.hammerSmashContainer.visibility = View.GONE
        return onTouchEnd?.invoke()
    }

}
