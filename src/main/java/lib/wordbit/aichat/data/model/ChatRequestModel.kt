/*
 * Builds the request body for a chat completion call, taking the model and the system instruction
 * from Firebase Remote Config. Each factory refreshes Remote Config and reads a JSON prompt set
 * under a key derived from the package name. It then builds the message list so that the user
 * question is followed by a system message. getStepOnePrompt picks the instruction by item type,
 * and getContinuePrompt puts the earlier messages in front and uses the continue instruction.
 */
package lib.wordbit.aichat.data.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import lib.page.core.getAppContext
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.data.data3.Item3

/**
 * Both factories replace model with the remote value and keep the other defaults.
 */
data class ChatRequestModel(
    val model: String = "gpt-3.5-turbo-0125",
    var messages: List<MessageModel>,
    var temperature: Double = 1.0,
    var max_tokens: Int = 2500,
    var top_p: Int = 1,
    var frequency_penalty: Int = 0,
    var presence_penalty: Int = 0,
    var stream: Boolean = true,
) {
    companion object {

        private suspend fun getRcPromptModel(): FirebasePromptModel {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // Defaults, settings and fetch run in this order on the IO dispatcher. Any failure is
            // swallowed, so the string read below comes from whatever values Remote Config already
            // holds.
            withContext(Dispatchers.IO) {
                try {
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()
                    remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build()).await()
                    remoteConfig.fetchAndActivate().await()
                } catch (e: Throwable) {
                }
            }
            val packageName = getAppContext().packageName
            // For example, package name a.b.c gives variant c and key gpt_prompt_c_v2, so each app
            // variant reads its own prompt set.
            val variantString = packageName.split(".").last()
            // 실제 RC 사용.
            val remoteStringKey = "gpt_prompt_${variantString}_v2"
            val promptDataJson = remoteConfig.getString(remoteStringKey)

            // If the JSON parses to null, a default FirebasePromptModel is used so that the
            // factories still get a model.
            val promptData = Gson().fromJson(
                promptDataJson, FirebasePromptModel::class.java
            ) ?: FirebasePromptModel()
            return promptData
        }

        suspend fun getContinuePrompt(
            question: String,
            lastList: List<MessageModel>,
        ): ChatRequestModel {
            val promptData = getRcPromptModel()
            val promptForInstructionModel = promptData.stepContinuePrompt

            val promptForInstruction = MessageModel(
                role = "system",
                content = promptForInstructionModel.toString()
            )
            val messagesList = ArrayList<MessageModel>()

            // The earlier exchanges come first, then the user question and the system instruction.
            messagesList.addAll(lastList)
            messagesList.add(MessageModel(role = "user", content = question))
            messagesList.add(promptForInstruction)

            val request = ChatRequestModel(
                model = promptData.gptModel,
                messages = messagesList,
            )

            return request
        }

        suspend fun getStepOnePrompt(
            question: String,
            type: Item3.ItemType
        ): ChatRequestModel {

            val promptData = getRcPromptModel()

            // Types outside the four listed get an empty instruction, but the system message is
            // still added.
            val promptForInstructionModel = when (type) {
                Item3.ItemType.WORD -> promptData.stepWordPrompt
                Item3.ItemType.ELEMENTRY -> promptData.stepElementPrompt
                Item3.ItemType.SENTENCE -> promptData.stepOnePrompt
                Item3.ItemType.PATTERN -> promptData.stepPatternPrompt
                else -> ""
            }

            val promptForInstruction = MessageModel(
                role = "system",
                content = promptForInstructionModel.toString()
            )


            CLog.d("AICHAT_0621", "promptData = $promptForInstructionModel")
            val messagesList = ArrayList<MessageModel>()

            messagesList.add(MessageModel(role = "user", content = question))
            messagesList.add(promptForInstruction)

            val request = ChatRequestModel(
                model = promptData.gptModel,
                messages = messagesList,
            )
            return request
        }

    }

}
