/*
 * Returns the shared completion array itself, not a copy, so each read shows the listeners' latest
 * writes.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class `AlphaCrossInfinityActivityReadHintStates`(
    private val correctPositionChecked: Array<Boolean>
): suspend (CoroutineScope) -> Array<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Array<Boolean> {
        return correctPositionChecked
    }

}
