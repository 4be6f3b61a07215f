/*
 * Silently discards every uncaught coroutine exception. It is registered under the
 * CoroutineExceptionHandler key, so it replaces any other handler in the same context.
 */
package lib.wordbit.games

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuietExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handled silently
    }
}
