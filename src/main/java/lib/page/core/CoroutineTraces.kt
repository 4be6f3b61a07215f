package lib.page.core

/**
 * Builds synthetic stack trace elements that mark where a coroutine was created.
 */
internal object CoroutineTraces {

    /**
     * Portion of the stacktrace that corresponds to coroutine creation.
     */
    const val COROUTINE_SUFFIX = "_COROUTINE"


    fun createCoroutineFrame(e: Throwable, name: String): StackTraceElement {
        return buildStackTraceElement(e, name)
    }

    /**
     * File and line come from the throwable's first frame, so an empty stack trace throws. Name
     * "foo" yields class "_COROUTINE.foo" and method "_".
     */
    fun buildStackTraceElement(throwable: Throwable, name: String): StackTraceElement {
        val stackTrace = throwable.stackTrace
        return StackTraceElement(
            "$COROUTINE_SUFFIX.$name", "_", stackTrace[0].fileName, stackTrace[0].lineNumber
        )
    }

}
