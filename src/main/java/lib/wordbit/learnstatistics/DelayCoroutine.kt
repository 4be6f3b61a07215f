/*
 * Suspends the caller for five seconds; 5 * 1000 is in milliseconds.
 */
package lib.wordbit.learnstatistics

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend fun run() {
        delay(5 * 1000)
    }
}
