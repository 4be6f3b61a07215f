/*
 * Pairs a required role string with its message content; both are mutable.
 */
package lib.wordbit.aichat.data.model

data class MessageModel(
    var role: String,
    var content: String
)
