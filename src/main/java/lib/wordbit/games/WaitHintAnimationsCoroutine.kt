/*
 * Suspends until every entry in the shared flags array is true, reading the array on the main
 * dispatcher.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class WaitHintAnimationsCoroutine(private val flags: Array<Boolean>) {
    suspend fun run(coroutineScope: CoroutineScope) {
        if (!coroutineScope.isActive) {
            return
        }

        val flags = withContext(Dispatchers.Main) {
            HintAnimationResultCoroutine(flags).run()
        }
        // Polls with no delay between main-thread hops and returns early once the scope is
        // inactive. An empty array returns at once.
        while (flags.any { !it }) {
            if (!coroutineScope.isActive) {
                return
            }

            withContext(Dispatchers.Main) {
                HintAnimationResultCoroutine(flags).run()
            }
        }
    }
}
