/*
 * Holds the choices and metadata of a chat completion response.
 */
package lib.wordbit.aichat.data.model

data class ChatGPTResponse(
    val choices: List<Choice> = arrayListOf(),
    val created: Int = 0,
    val id: String? = "",
    val model: String? = "",
    val `object`: String? = "",
)
