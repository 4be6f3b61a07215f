/*
 * Keyboard-shown callback that offers true to the producer through the non-suspending trySend and
 * ignores its Int argument.
 */
package lib.wordbit.aichat.ui

import lib.page.core.Function1
import lib.page.core.Lambda
import lib.page.core.ProducerScope

internal class KeyboardListenerShown(private val producer: ProducerScope<Boolean>) : Lambda<Unit>(1), Function1<Int, Unit> {
    override operator fun invoke(width: Int) {
        producer.trySend(true)
    }
}
