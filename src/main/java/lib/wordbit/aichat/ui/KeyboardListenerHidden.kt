/*
 * Keyboard-hidden callback that offers false to the producer through trySend, which never
 * suspends.
 */
package lib.wordbit.aichat.ui

import kotlinx.coroutines.channels.ProducerScope

internal class KeyboardListenerHidden(private val producer: ProducerScope<Boolean>) : Function0<Unit> {
    override fun invoke() {
        producer.trySend(false)
    }
}
