/*
 * Declares the streamed chat-completions POST. The caller supplies the whole Authorization value,
 * and @Streaming leaves the response body unbuffered so that it can be read incrementally.
 */
package lib.wordbit.aichat.data.network

import lib.wordbit.aichat.data.model.ChatRequestModel

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming

interface GptInterface {
    @Streaming
    @POST("completions")
    fun requestChat(
        @Header("Authorization") token: String,
        @Body requestData: ChatRequestModel
    ): Call<ResponseBody>
}
