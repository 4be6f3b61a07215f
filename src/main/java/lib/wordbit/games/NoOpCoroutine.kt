/*
 * Suspending callable that accepts a CoroutineScope and returns at once without suspending.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class NoOpCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Does nothing.
    }
}
