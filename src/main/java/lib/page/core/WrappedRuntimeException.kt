/*
 * Unchecked exception that carries a message and an underlying cause, both nullable.
 */
package lib.page.core

class WrappedRuntimeException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
