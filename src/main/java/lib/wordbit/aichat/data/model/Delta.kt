/*
 * Carries optional text content, empty by default, and may be null.
 */
package lib.wordbit.aichat.data.model

data class Delta(
    val content: String? = ""
)
