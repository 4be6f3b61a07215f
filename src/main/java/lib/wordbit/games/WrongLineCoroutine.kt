/*
 * Runs the incorrect-answer feedback on the main dispatcher and suspends until the callback, sound
 * and log have finished.
 */
package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlphaCrossInfinityActivity.wrongLine(onResult: (Boolean) -> Unit) {
    withContext(Dispatchers.Main) {
        incorrectFeedback(onResult = onResult)
    }
}
