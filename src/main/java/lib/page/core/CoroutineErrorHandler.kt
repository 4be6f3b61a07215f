/*
 * Coroutine context element registered under the exception-handler key; its handler returns
 * without acting on the exception.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler : CoroutineExceptionHandler, kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        // Exceptions are deliberately ignored.
    }
}
