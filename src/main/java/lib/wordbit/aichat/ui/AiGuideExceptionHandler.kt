/*
 * Context element registered under the CoroutineExceptionHandler key, so a coroutine that includes
 * it sends uncaught exceptions here instead of to the default handler.
 */
package lib.wordbit.aichat.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * ai guide 표시 중 발생한 예외를 무시하는 CoroutineExceptionHandler
 */
class AiGuideExceptionHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
