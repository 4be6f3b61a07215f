/*
 * Pairs a result with its Status and an optional message, with one factory per Status.
 */
package lib.wordbit.aichat.util

/**
 * Among the factories, only error and authorizeError set message. The out variance lets a
 * ResponseFormat<String> pass where a ResponseFormat<Any> is expected.
 */
data class ResponseFormat<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
) {
    companion object {
        fun <T> success (data: T?): ResponseFormat<T> =
            ResponseFormat(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T? = null): ResponseFormat<T> =
            ResponseFormat(Status.ERROR, data, message)

        fun <T> loading (data: T? = null): ResponseFormat<T> =
            ResponseFormat(Status.LOADING, data, null)

        fun <T> end (data: T?): ResponseFormat<T> =
            ResponseFormat(Status.END, data, null)

        fun <T> authorizeError (message: String, data: T? = null): ResponseFormat<T> =
            ResponseFormat(Status.UNAUTHORIZED, data, message)
    }
}
