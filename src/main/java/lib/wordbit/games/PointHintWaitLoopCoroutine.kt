/*
 * Waits until every flag in the shared array is true, re-reading it on the main thread on each
 * pass and quitting once the given scope is inactive.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PointHintWaitLoopCoroutine(
    private val flags: Array<Boolean>,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        if (!coroutineScope.isActive) return
        var endFlag = withContext(Dispatchers.Main) {
            flags
        }
        // An empty array returns at once.
        while (endFlag.any { !it }) {
            if (!coroutineScope.isActive) return
            endFlag = withContext(Dispatchers.Main) {
                flags
            }
        }
    }
}
