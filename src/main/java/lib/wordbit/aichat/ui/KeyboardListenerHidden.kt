/*
 * Keyboard-hidden callback that offers false to the producer through trySend, which never
 * suspends.
 */
package lib.wordbit.aichat.ui

import lib.page.core.Function0
import lib.page.core.Lambda
import lib.page.core.ProducerScope

internal class KeyboardListenerHidden(private val producer: ProducerScope<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        producer.trySend(false)
    }
}
