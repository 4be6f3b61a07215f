/*
 * Turns activity back presses into Unit values on a producer channel, for use inside a
 * channel-building flow.
 */
package lib.wordbit.aichat.ui

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Unit>.collectBackPresses(
    fragment: ResponseGptFragment
) {
    val callback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            trySend(Unit)
        }
    }
    fragment.requireActivity().onBackPressedDispatcher.addCallback(callback)
    // Suspends until the channel closes, then unregisters the callback.
    awaitClose { callback.remove() }
}
