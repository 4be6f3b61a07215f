/*
 * Holds a model name, an API key and five prompt strings, each mapped by Gson from the snake_case
 * key in its SerializedName annotation. The fields are mutable, so values can be replaced after
 * parsing.
 */
package lib.wordbit.aichat.data.model

import com.google.gson.annotations.SerializedName

data class FirebasePromptModel(
    @SerializedName("gpt_model")
    var gptModel: String = "gpt-3.5-turbo-0125",
    @SerializedName("api_key")
    var apiKey: String = "",
    @SerializedName("step_element_prompt")
    var stepElementPrompt:String = "",
    @SerializedName("step_word_prompt")
    var stepWordPrompt:String= "",
    @SerializedName("step_pattern_prompt")
    var stepPatternPrompt:String = "",
    @SerializedName("step_one_prompt")
    var stepOnePrompt:String = "",
    @SerializedName("step_continue_prompt")
    var stepContinuePrompt:String = ""
)
