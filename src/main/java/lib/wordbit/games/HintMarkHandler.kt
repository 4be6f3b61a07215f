/*
 * Turns a HintWord call into a MarkHintCoroutine launched on Dispatchers.IO in the activity's
 * lifecycleScope, passing the callback through.
 */
package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class HintMarkHandler(
    private val activity: AlphaCrossInfinityActivity,
    private val callback: () -> Unit,
) : (HintWord) -> Unit {

    override fun invoke(hint: HintWord) {
        activity.lifecycleScope.launch(
            Dispatchers.IO,
            block = MarkHintCoroutine(hint, callback)
        )
    }
}
