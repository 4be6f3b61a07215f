/*
 * Suspends the caller five seconds, cancellably, without blocking its thread.
 */
package lib.wordbit.delivery.others

import kotlinx.coroutines.delay

suspend fun DeliveryOthersActivity.delayTooltip() {
    delay(5000L)
}
