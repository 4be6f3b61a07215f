package lib.wordbit.games

import lib.wordbit.R

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.util.CLog
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The progress counters below live in this single object, so runs started for two games at once
 * write the same totalCount and downloadedCount.
 */
object GameResourceDownloader {

    /** The resource CDN, set by the string resource game_cdn_base_url. */
    private val cdnBase get() = AppContext.getContext().getString(R.string.game_cdn_base_url)
    /**
     * Each game's manifest URL is rebuilt from cdnBase on every read. resourceNameFor compares a
     * caller's URL to these strings exactly, so a caller must pass one of these values unchanged
     * to get a game-named key prefix.
     */
    val wordSearchUrl get() = "$cdnBase/img/games/word_search/resources_info_v2.json"
    val wordSearchInfiniteUrl get() = "$cdnBase/img/games/word_search_infinite/resources_info_v2.json"
    val waddleUrl get() = "$cdnBase/img/games/waddle/resources_info_v2.json"
    val mistakeUrl get() = "$cdnBase/img/games/mistake/resources_info_v2.json"
    val instance get() = this
    private val client = OkHttpClient()
    /**
     * Set to the number of items in the manifest at the start of each run. downloadedCount is
     * reset to zero at the same point and then raised on the main thread once for each item that
     * is verified or downloaded. An item whose download fails therefore leaves downloadedCount
     * below totalCount.
     */
    var totalCount = 0
    var downloadedCount = 0
    // 콜백 인터페이스

    interface DownloadListener {
        fun onResourceReady(resourceKey: String)
        fun onComplete()
    }

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
     * keys missing from the manifest JSON keep these empty values.
     */
    data class ResourceConfig(
        @SerializedName("loading_img") val loading_img: String = "",
        @SerializedName("fonts") val fonts: List<ResourceItem> = emptyList(),
        @SerializedName("imgs") val imgs: List<ResourceItem> = emptyList(),
        @SerializedName("lotties") val lotties: List<ResourceItem> = emptyList(),
        @SerializedName("bgm") val bgm: List<ResourceItem> = emptyList(),
        @SerializedName("effects") val effects: List<ResourceItem> = emptyList()
    )

    /**
     * crc holds the hex string that verifyChecksum compares with the file's SHA-256 digest.
     */
    data class ResourceItem(
        @SerializedName("title") var title: String,
        @SerializedName("path") var path: String,
        @SerializedName("crc") var crc: String,
        @SerializedName("size") var size: Long
    )
    
    /**
     * Returns at once and does its work on the IO dispatcher inside scope. If the manifest cannot
     * be fetched, the coroutine ends without calling any callback, onComplete included.
     */
    fun checkAndDownloadResources(
        scope: CoroutineScope,
        jsonURL: String,
        listener: DownloadListener? = null
    ) {
        scope.launch(Dispatchers.IO) {
            val config = fetchResourceConfig(jsonURL) ?: return@launch
            CLog.e("GAME_BGM", "DOWNLOAD :: ${config}")
            totalCount = config.fonts.size + config.imgs.size +
                    config.bgm.size +config.effects.size + config.lotties.size
            downloadedCount = 0
            // Items are handled one after another, with effects first, so their onResourceReady
            // calls arrive before any of the other lists are checked.
            for(item in config.effects){
                downloadIfNeededEffects(jsonURL, item, listener)
            }
            for(item in config.bgm){
                downloadIfNeeded(jsonURL, item)
            }
            for(item in config.fonts){
                downloadIfNeeded(jsonURL, item)
            }
            for(item in config.imgs){
                downloadIfNeeded(jsonURL, item)
            }
            for(item in config.lotties){
                downloadIfNeeded(jsonURL, item)
            }

            // Runs after all lists whether or not individual downloads failed, so onComplete does
            // not mean that every file is present.
            withContext(Dispatchers.Main) {
                listener?.onComplete()
            }
        }
    }

//// 파일 다운로드 함수
    private suspend fun downloadFile(fileUrl: String, outputFile: File): Boolean =
        withContext(Dispatchers.IO) {
            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            var bOK = false
            try {
                // Bytes are copied in 4 KB chunks, and bOK becomes true only when the stream
                // reaches its end without throwing. If an exception occurs, the partly written
                // file stays on disk, and a later verification pass deletes it when its digest
                // does not match.
                connection.inputStream.buffered().use { inputStream ->
                    outputFile.outputStream().use { outputStream ->
                        val dataBuffer = ByteArray(1024 * 4)
                        var bytesRead: Int
                        while (inputStream.read(dataBuffer, 0, dataBuffer.size)
                                .also { bytesRead = it } != -1
                        ) {
                            outputStream.write(dataBuffer, 0, bytesRead)
                        }
                        bOK = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closes the connection on both success and failure.
                connection.disconnect()
            }
            bOK
        }


    // 리소스 다운로드 및 체크 함수
    private suspend fun downloadIfNeeded(jsonURL: String, resourceItem: ResourceItem) {
        val context = AppContext.getContext()
        val url = URL(resourceItem.path)
        // Example: with jsonURL equal to waddleUrl and a path ending "/games/waddle/bgm/main.mp3",
        // fileName is "main.mp3", keyStr is "waddle_main", fName is "waddle_main.mp3" and the
        // directory is filesDir/bgm. url.file includes any query string while url.path does not,
        // so a query would end up in fileName.
        val fileName = url.file.substringAfterLast('/')
        val keyStr = resourceNameFor(jsonURL) + "_" + fileName.substringBeforeLast('.')
        val fName = resourceNameFor(jsonURL) + "_" + url.file.substringAfterLast('/')
        val path = url.path.substringBeforeLast('/').substringAfterLast('/')
        val directory = File(context.filesDir, path)

        if (!directory.exists()) directory.mkdirs()

        val file = File(directory, fName)

        // A present file whose digest does not match is deleted by verifyChecksum and then
        // downloaded again into the same path.
        if (file.exists() && verifyChecksum(file, resourceItem.crc)) {
            withContext(Dispatchers.Main)
            {
                downloadedCount++
                Prefs.putString(keyStr, file.absolutePath)
                CLog.e("GAME_BGM", "already :: ${keyStr} :: ${file.absolutePath}")
            }
            return
        } else {
            // When the download fails, the method returns without counting the item or storing its
            // key in Prefs.
            if (downloadFile(resourceItem.path, file).not())
                return
        }

        withContext(Dispatchers.Main)
        {
            CLog.e("GAME_BGM", "downloadFile :: ${keyStr} :: ${file.absolutePath}")
            downloadedCount++
            Prefs.putString(keyStr, file.absolutePath)
        }
    }

    /**
     * Uses the same naming, verification and download steps as downloadIfNeeded, plus a call to
     * onResourceReady. Its Unit? type comes from withContext returning the nullable listener call,
     * and the caller ignores the value.
     */
    private suspend fun downloadIfNeededEffects(jsonURL: String, resourceItem: ResourceItem, listener: DownloadListener?): Unit? {
        val context = AppContext.getContext()
        val url = URL(resourceItem.path)
        val fileName = url.file.substringAfterLast('/')
        val keyStr = resourceNameFor(jsonURL) + "_" + fileName.substringBeforeLast('.')
        val fName = resourceNameFor(jsonURL) + "_" + url.file.substringAfterLast('/')
        val path = url.path.substringBeforeLast('/').substringAfterLast('/')
        val directory = File(context.filesDir, path)

        if (!directory.exists()) directory.mkdirs()

        val file = File(directory, fName)

        if (file.exists() && verifyChecksum(file, resourceItem.crc)) {
            return withContext(Dispatchers.Main)
            {
                downloadedCount++
                Prefs.putString(keyStr, file.absolutePath)
                CLog.e("GAME_BGM", "already :: ${keyStr} :: ${file.absolutePath}")
                listener?.onResourceReady(keyStr)
            }
        } else {
            if (downloadFile(resourceItem.path, file).not())
                return Unit
        }

        return withContext(Dispatchers.Main)
        {
            CLog.e("GAME_BGM", "downloadFile :: ${keyStr} :: ${file.absolutePath}")
            downloadedCount++
            Prefs.putString(keyStr, file.absolutePath)
            listener?.onResourceReady(keyStr)
        }
    }

    // ResourceConfig 데이터를 가져오는 함수
    suspend fun fetchResourceConfig(jsonURL: String): ResourceConfig? {
        // Returns null when the HTTP status is not successful, when there is no body, or when the
        // request or parsing throws. The response and body are closed by use in every case.
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(jsonURL).build()
            try {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        CLog.e("GAME_BGM", "Failed to fetch resources: HTTP Status ${response.code}")
                        return@withContext null
                    }

                    response.body?.use { body ->
                        val result = body.string()
                        CLog.e("GAME_BGM", "JSON Loaded: $result")
                        // Gson을 사용해 JSON을 ResourceConfig 객체로 변환
                        return@withContext Gson().fromJson(result, ResourceConfig::class.java)
                    }
                    return@withContext null
                }
            } catch (e: Exception) {
                CLog.e("GAME_BGM", "Error fetching resource config: ${e.message}")
                e.printStackTrace()
                return@withContext null
            }
        }
    }
    private suspend fun resourceNameFor(jsonURL:String) =
        when (jsonURL) {
            wordSearchInfiniteUrl -> "word_search_infinity"
            wordSearchUrl -> "word_search"
            waddleUrl  -> "waddle"
            mistakeUrl  -> "mistake"
            else -> ""
        }

    // 체크섬 확인
    private fun verifyChecksum(file: File, expectedChecksum: String): Boolean {
        // Hashes the file in 1 KB chunks and renders the digest as two lowercase hex digits per
        // byte, 64 characters for SHA-256. The result is compared with expectedChecksum ignoring
        // case.
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { fileInputStream ->
            val byteArray = ByteArray(1024)
            var bytesRead: Int
            while (fileInputStream.read(byteArray).also { bytesRead = it } != -1) {
                digest.update(byteArray, 0, bytesRead)
            }
        }
        val fileChecksum = digest.digest().joinToString("") { "%02x".format(it) }
        if(fileChecksum.equals(expectedChecksum, ignoreCase = true).not()) {
            // Deleting the file here is what makes callers download it afresh. On a match the file
            // is left untouched and true is returned.
            file.delete()
            return false
        }
        return true
    }
}
