/*
 * A coroutine block that returns at once without doing anything.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class `AlphaCrossInfinityActivityEmptyTask`(
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
