/*
 * The body of the streamed chat request that GptApiRemoteSource wraps in a flow. It posts the
 * request through GptConnection.service and reads the server-sent events line by line: each
 * "data: {json}" line is one ChatGPTResponse chunk, and "data: [DONE]" ends the answer.
 */
package lib.wordbit.aichat.data.network

import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.LineSequence
import lib.page.core.util.CLog
import lib.wordbit.aichat.data.model.ChatGPTResponse
import lib.wordbit.aichat.data.model.ChatRequestModel
import lib.wordbit.aichat.util.ResponseFormat

private const val TAG = "chatFlowBlock"
private const val DATA_PREFIX = "data:"
private const val DONE = "[DONE]"

/**
 * Emits loading first, then success for every streamed chunk and end after [DONE]. An HTTP 401
 * emits authorizeError (the caller then retries with a spare key); any other failure, including a
 * server that cannot be reached, emits error. A stream that stops without [DONE] emits error too,
 * so an answer is only saved when it arrived whole.
 */
internal fun chatFlowBlock(
    apiKey: String,
    requestData: ChatRequestModel,
): suspend FlowCollector<ResponseFormat<ChatGPTResponse>>.() -> Unit = {
    emit(ResponseFormat.loading())
    val response = try {
        GptConnection.service.requestChat("Bearer $apiKey", requestData).execute()
    } catch (e: IOException) {
        CLog.e(TAG, "request failed: $e")
        null
    }
    val body = response?.body()
    when {
        response == null -> emit(ResponseFormat.error("The chat server could not be reached"))
        response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> emit(ResponseFormat.authorizeError(response.errorBody()?.string() ?: "401"))
        !response.isSuccessful || body == null -> emit(ResponseFormat.error("HTTP ${response.code()}"))
        else -> {
            var ended = false
            try {
                body.charStream().buffered().use { reader ->
                    for (line in LineSequence(reader)) {
                        if (!line.startsWith(DATA_PREFIX)) continue
                        val data = line.substring(DATA_PREFIX.length).trim()
                        if (data == DONE) {
                            ended = true
                            break
                        }
                        val chunk = GptConnection.gson.fromJson(data, ChatGPTResponse::class.java) ?: continue
                        emit(ResponseFormat.success(chunk))
                    }
                }
            } catch (e: IOException) {
                CLog.e(TAG, "stream broken: $e")
            }
            if (ended) emit(ResponseFormat.end(null)) else emit(ResponseFormat.error("The answer stopped before its end"))
        }
    }
}
