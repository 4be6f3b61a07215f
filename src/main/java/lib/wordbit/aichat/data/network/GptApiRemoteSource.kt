/*
 * Starts a chat request by handing the API key and request model to chatFlowBlock. The result is
 * wrapped with buildFlow and moved onto CoroutineDispatchers.background, so callers collect
 * ResponseFormat values of ChatGPTResponse.
 */
package lib.wordbit.aichat.data.network

import lib.page.core.CollectableFlow
import lib.page.core.CoroutineDispatchers
import lib.page.core.buildFlow
import lib.page.core.flowOnDispatcher
import lib.wordbit.aichat.data.model.ChatGPTResponse
import lib.wordbit.aichat.data.model.ChatRequestModel
import lib.wordbit.aichat.util.ResponseFormat

class GptApiRemoteSource {
    suspend operator fun invoke(
        requestData: ChatRequestModel,
        apiKey: String
    ): CollectableFlow<ResponseFormat<ChatGPTResponse>> {
        return buildFlow(chatFlowBlock(apiKey, requestData)).flowOnDispatcher(CoroutineDispatchers.background)
    }
}
