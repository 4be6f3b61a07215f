/*
 * Suspending callable that accepts a CoroutineScope and returns at once without suspending.
 */
package lib.wordbit.games

import lib.page.core.CoroutineScope

class NoOpCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Does nothing.
    }
}
