/*
 * Runs WrongLineReporter on the IO dispatcher and suspends until it finishes, so the callback,
 * sound and logging run off the caller's thread.
 */
package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WrongLineDelayJob(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun report() {
        withContext(Dispatchers.IO) {
            WrongLineReporter(onResult, activity).report()
        }
    }
}
