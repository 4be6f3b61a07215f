/*
 * Suspends the calling coroutine for five seconds without blocking its thread.
 */
package lib.wordbit.userdelivery

import kotlinx.coroutines.delay

class BannerDelayJob() {
    suspend operator fun invoke() {
        delay(5000L)
    }
}
