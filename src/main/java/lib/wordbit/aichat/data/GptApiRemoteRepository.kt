/*
 * What ResponseGptViewModel asks for answers: the streamed chat request of GptApiRemoteSource.
 * Failures arrive as ResponseFormat values, never as exceptions; each failed request is also told
 * to failures, which the screen watches to show that no answer came.
 */
package lib.wordbit.aichat.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import lib.wordbit.aichat.data.model.ChatGPTResponse
import lib.wordbit.aichat.data.model.ChatRequestModel
import lib.wordbit.aichat.data.network.GptApiRemoteSource
import lib.wordbit.aichat.util.ResponseFormat
import lib.wordbit.aichat.util.Status

class GptApiRemoteRepository(
    private val remoteSource: GptApiRemoteSource = GptApiRemoteSource(),
) {
    private val _failures = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val failures: SharedFlow<String> = _failures.asSharedFlow()

    suspend operator fun invoke(
        request: ChatRequestModel,
        apiKey: String,
    ): Flow<ResponseFormat<ChatGPTResponse>> =
        remoteSource(request, apiKey)
            .catch { emit(ResponseFormat.error(it.message ?: it.javaClass.simpleName)) }
            .onEach {
                if (it.status == Status.ERROR || it.status == Status.UNAUTHORIZED) {
                    _failures.tryEmit(it.message.orEmpty())
                }
            }
}
