/*
 * Starts a chat request by handing the API key and request model to chatFlowBlock. The result is
 * wrapped with flow and moved onto Dispatchers.IO, so callers collect
 * ResponseFormat values of ChatGPTResponse.
 */
package lib.wordbit.aichat.data.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.wordbit.aichat.data.model.ChatGPTResponse
import lib.wordbit.aichat.data.model.ChatRequestModel
import lib.wordbit.aichat.util.ResponseFormat

class GptApiRemoteSource {
    suspend operator fun invoke(
        requestData: ChatRequestModel,
        apiKey: String
    ): Flow<ResponseFormat<ChatGPTResponse>> {
        return flow(chatFlowBlock(apiKey, requestData)).flowOn(Dispatchers.IO)
    }
}
