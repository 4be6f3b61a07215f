/*
 * Its handleException does nothing, so a failure in any coroutine that carries this element under
 * the given key goes unreported.
 */
package lib.wordbit.aichat.ui

import lib.page.core.AbstractCoroutineContextElement
import lib.page.core.CoroutineContext
import lib.page.core.CoroutineExceptionHandler

// Silently ignores any exception raised while observing the keyboard
class KeyboardShowingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
