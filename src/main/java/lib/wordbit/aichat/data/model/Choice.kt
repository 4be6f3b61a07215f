/*
 * Wraps one optional Delta, which stays null unless one is supplied.
 */
package lib.wordbit.aichat.data.model

data class Choice(
    val delta: Delta? = null
)
