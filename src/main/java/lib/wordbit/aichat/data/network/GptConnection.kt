/*
 * Holds the shared chat connection. The first time the companion is used, it reads the prompt API
 * key and the spare keys from Firebase Remote Config. It then lazily builds one Retrofit client
 * against the chat base URL, using the lenient Gson converter and its own OkHttp client. Callers
 * read service to get a GptInterface, and removeRetrofitInstance drops the cached client so that
 * the next read builds a fresh one.
 */
package lib.wordbit.aichat.data.network

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import lib.page.core.getAppContext
import lib.page.core.util.CLog
import lib.wordbit.aichat.data.model.FirebasePromptModel
import lib.wordbit.aichat.data.model.GptSpareKeys

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GptConnection {
    companion object {
        // The chat endpoint comes from remote config key gpt_base_url; this is the fallback.
        private var BASE_GPT_URL = "https://api.openai.com/v1/chat/"
        private var instance: Retrofit? = null
        val gson: Gson = GsonBuilder().setLenient().create()

        var promptChatApiKey: String
        var spareApiKey: GptSpareKeys

        /**
         * Runs once, the first time the companion is accessed, so both key fields are set before
         * service or either key can be read.
         */
        init {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
                fetchAndActivate().addOnCompleteListener { task ->
                    if (task.isSuccessful) reloadRemoteValues(this)
                }
            }
            CLog.e("JDOE", "getApiKey")
            promptChatApiKey = readPromptApiKey(firebaseRemoteConfig)
            spareApiKey = readSpareKeys(firebaseRemoteConfig)
            CLog.e("JDOE", "spareKeys loaded")
            BASE_GPT_URL = firebaseRemoteConfig.getString("gpt_base_url").ifBlank { BASE_GPT_URL }
        }

        private fun readPromptApiKey(firebaseRemoteConfig: FirebaseRemoteConfig): String {
            // The remote config key ends with the last segment of the package name
            val remotePromptSuffixKey = "gpt_prompt_" + getAppContext().packageName.split(".").last() + "_v2"
            val remoteConfigJson =
                firebaseRemoteConfig.getString(remotePromptSuffixKey)

            // Gson returns null for an empty config string, so a missing entry falls back to the
            // apiKey of a default FirebasePromptModel.
            val promptModel: FirebasePromptModel? =
                Gson().fromJson(remoteConfigJson, FirebasePromptModel::class.java)
            return (promptModel ?: FirebasePromptModel()).apiKey
        }

        private fun readSpareKeys(firebaseRemoteConfig: FirebaseRemoteConfig): GptSpareKeys {
            val remoteSparePromptJson = firebaseRemoteConfig.getString("gpt_spare_api_key")
            // An absent or empty spare-key entry falls back the same way, yielding three blank
            // keys.
            return Gson().fromJson(remoteSparePromptJson, GptSpareKeys::class.java) ?: GptSpareKeys("", "", "")
        }

        /** After a successful fetch: the keys again, and a new client only when the URL changed. */
        private fun reloadRemoteValues(config: FirebaseRemoteConfig) {
            promptChatApiKey = readPromptApiKey(config)
            spareApiKey = readSpareKeys(config)
            val url = config.getString("gpt_base_url").ifBlank { BASE_GPT_URL }
            if (url != BASE_GPT_URL) {
                BASE_GPT_URL = url
                instance = null
            }
        }

        /**
         * Builds the client on the first read and reuses it until removeRetrofitInstance sets
         * instance back to null.
         */
        private val retrofitInstance: Retrofit
            get() {
                if (instance == null) {
                    val client = provideHttpClient()

                    instance = Retrofit.Builder()
                        .baseUrl(BASE_GPT_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                }
                return instance!!
            }

        private fun provideHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()

            builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)

            // Every request is rebuilt from a copy that keeps the original method and body, with
            // the Content-Type pair passed to the builder, before it continues down the chain.
            builder.addInterceptor { chain ->
                val originalRequest: Request = chain.request()
                val requestBuilder: Request.Builder = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .method(originalRequest.method, originalRequest.body)
                val request: Request = requestBuilder.build()
                chain.proceed(request)
            }
            return builder.build()
        }

        /**
         * Each read creates a new GptInterface proxy, and every proxy is backed by the currently
         * cached Retrofit client.
         */
        val service: GptInterface
            get() = retrofitInstance.create(GptInterface::class.java)

        fun removeRetrofitInstance() {
            instance = null
        }
    }
}
