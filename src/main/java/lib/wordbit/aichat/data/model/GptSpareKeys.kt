/*
 * Groups three required spare key strings, none with a default.
 */
package lib.wordbit.aichat.data.model

data class GptSpareKeys(
    val firstSparekey: String,
    val secondSparekey: String,
    val thirdSparekey: String
)
