/*
 * A coroutine exception handler whose context key is supplied by the caller; uncaught exceptions
 * that reach it are neither logged nor rethrown.
 */
package lib.wordbit.games.commonmistakes

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Exceptions are ignored.
    }
}
