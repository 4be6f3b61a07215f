/*
 * Invokes callback each time the activity resumes. run suspends until the lifecycle is destroyed,
 * so it blocks its calling coroutine.
 */
package lib.wordbit.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CheckCorrectRepeater(
    private val activity: AlphaCrossInfinityActivity,
    private val callback: () -> Unit,
) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            callback()
        }
    }
}
