package lib.wordbit.delivery.preview

import lib.page.core.k11

/**
 * Suspends until k11.b(5000L) returns; it does nothing else.
 */
suspend fun PreviewMatchingActivity.BannerDelayTask() {
    k11.b(5000L)
}
