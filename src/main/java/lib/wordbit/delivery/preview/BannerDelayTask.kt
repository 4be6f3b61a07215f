package lib.wordbit.delivery.preview

import kotlinx.coroutines.delay

/**
 * Suspends until delay(5000L) returns; it does nothing else.
 */
suspend fun PreviewMatchingActivity.BannerDelayTask() {
    delay(5000L)
}
