/*
 * Suspending operator that takes a coroutine scope and returns without using it.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class AddScoreSortCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
    }

}
