/*
 * Keyboard-hidden callback that offers false to the producer through trySend, which never
 * suspends.
 */
package lib.wordbit.aichat.ui

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.ProducerScope

internal class KeyboardListenerHidden(private val producer: ProducerScope<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        producer.trySend(false)
    }
}
