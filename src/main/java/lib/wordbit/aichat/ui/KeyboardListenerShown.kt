/*
 * Keyboard-shown callback that offers true to the producer through the non-suspending trySend and
 * ignores its Int argument.
 */
package lib.wordbit.aichat.ui

import kotlinx.coroutines.channels.ProducerScope

internal class KeyboardListenerShown(private val producer: ProducerScope<Boolean>) : Function1<Int, Unit> {
    override operator fun invoke(width: Int) {
        producer.trySend(true)
    }
}
