/*
 * Returns the screen to gameplay by showing the play container and hiding both clear overlays,
 * then builds a new puzzle from the current blocks with onWordComplete as its callback.
 */
package lib.wordbit.games

import android.view.View
import kotlinx.coroutines.CoroutineScope

class `AlphaCrossInfinityActivityStartNextLevelTask`(private val activity: AlphaCrossInfinityActivity): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.playGameContainer.visibility = View.VISIBLE
        activity.binding.stageClearContainer.root.visibility = View.GONE
        activity.binding.levelClearContainer.root.visibility = View.GONE

        activity.makeCrossPuzzle(activity.hBlock, activity.vBlock) { activity.onWordComplete() }
    }

}
