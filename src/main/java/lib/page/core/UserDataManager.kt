/*
 * Stores progress for several word games as gzip-compressed JSON files in the "saves" folder under
 * the app's internal files directory, and keeps current levels and an info-shown timestamp in
 * preferences. Save methods launch on IO coroutines, write the file, then send Unit to
 * directoryChannel. Load methods run on the caller's thread and return null when a file is missing
 * or cannot be read. getWordSearchInfinityFlow merges that channel with a FileObserver-backed flow
 * over the same folder, so collectors hear about saves, deletes and outside changes alike. Word
 * search infinity saves come in a Moshi format marked completed and a Gson format, and loading
 * tries Moshi before falling back to Gson.
 */
package lib.page.core

import android.os.Build
import android.os.FileObserver
import android.text.format.DateUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonWriter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*
import lib.page.core.util.CLog
import lib.wordbit.games.waddle.WaddleKeyButton
import okio.buffer
import okio.source
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object UserDataManager {
    /**
     * Fixed at false and read only through isDebugMode.
     */
    private val debugMode = false

    /** The object itself, as callers name it (UserDataManager.instance.loadGrammerMistakes()). */
    val instance: UserDataManager get() = this

    /**
     * Conflated channel: a send() never waits for a collector of getWordSearchInfinityFlow(); a
     * collector that comes later still gets the latest change.
     */
    private val directoryChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * Cold flow: each collection creates the saves folder if missing, watches it with its own
     * FileObserver and emits once up front, so a collector sees the current state before any event
     * arrives.
     */
    private val directoryFlow = callbackFlow<Unit> {
        val dir = File(AppContext.get().filesDir, "saves")
        if(!dir.exists()) {
            dir.mkdirs()
        }

        // API 29 and above take the File constructor; older versions only have the deprecated
        // path-string constructor, hence the suppression below.
        val observer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            object : FileObserver(
                dir,
                FileObserver.CREATE or FileObserver.DELETE or FileObserver.DELETE_SELF or FileObserver.MODIFY or FileObserver.MOVE_SELF or FileObserver.MOVED_FROM or FileObserver.MOVED_TO
            ) {
                override fun onEvent(event: Int, path: String?) {
                    // The event kind and path are dropped; collectors only learn that something in
                    // the folder changed.
                    trySend(Unit)
                }
            }
        } else {
            @Suppress("DEPRECATION")
            object : FileObserver(
                dir.path,
                FileObserver.CREATE or FileObserver.DELETE or FileObserver.DELETE_SELF or FileObserver.MODIFY or FileObserver.MOVE_SELF or FileObserver.MOVED_FROM or FileObserver.MOVED_TO
            ) {
                override fun onEvent(event: Int, path: String?) {
                    trySend(Unit)
                }
            }
        }

        // first time to check for files
        trySend(Unit)

        // Watching starts after the first trySend, so the initial emission does not depend on any
        // file event.
        observer.startWatching()
        // Suspends until the collector cancels, then stopWatching releases the observer; errors
        // are swallowed by the catch after this block, and the producer runs on Dispatchers.IO.
        awaitClose {
            observer.stopWatching()
        }
    }.catch { }.flowOn(Dispatchers.IO)

    /**
     * State of one word search infinity run in the Moshi format.
     * saveWordSearchInfinityUsingMoshiStream sets completed to true, and
     * loadWordSearchInfinityData treats a decoded object with completed false as not being in this
     * format. start defaults to the creation time.
     */
    @JsonClass(generateAdapter = true)
    class WordSearchInfinityData (
        var completed: Boolean = false,

        var scoreScale: Double = 1.0,
        var combo: Int = 0,
        var feverStack: Int = 0,
        var maxCombo: Int = 0,

        var score: Int = 0,
        var totalScore: Int = 0,

        var start: Long = System.currentTimeMillis(),

        var lineCount: Int = 0,

        var matchCount: Int = 0,

        var stage: Int = 0,

        var hBlock: Int = 3,
        var vBlock: Int = 3,

        var limit: Int = 15,

        var level: Int = 1,
        var characterDefSize: Int = 10,

        var duration: Long = 0L,

        var correctList: MutableList<Int> = arrayListOf<Int>().toMutableList()
    )

    /**
     * commit() writes synchronously on the calling thread; isInfinityInfoShowing measures elapsed
     * time from this value.
     */
    fun markWordSearchInfinityShowStart() {
        Prefs.preferences().edit().putLong("WORD_SEARCH_INFINITY_SHOW_INFO_START", System.currentTimeMillis()).commit()
    }

    /**
     * With nothing stored the default 0 makes elapsed roughly the whole epoch time, so the result
     * is false. Example: marked 20 minutes ago gives 1,200,000 ms, below 3,600,000, so true. Any
     * exception also yields false.
     */
    fun isInfinityInfoShowing(): Boolean {
        return try {
            val elapsed = System.currentTimeMillis() - Prefs.preferences().getLong("WORD_SEARCH_INFINITY_SHOW_INFO_START", 0)
            CLog.d("DEVTAG_R_AD", "time :: $elapsed :: ${Prefs.preferences().getLong("WORD_SEARCH_INFINITY_SHOW_INFO_START", 0)}")
            // The info counts as showing for one hour after the mark.
            elapsed < DateUtils.HOUR_IN_MILLIS
        }catch (e: Exception) {
            false
        }
    }

    /**
     * One Waddle game per level, written by saveWaddleData; the lists default to null when absent
     * from the JSON.
     */
    @JsonClass(generateAdapter = true)
    class WaddleData(
        var startTime: Long = 0,
        var timeLimit: Long = 0,
        var level: Int = 5,
        var answers: List<Int>? = null,
        var hints: List<Int>? = null,
        var mistakes: List<Int>? = null,
        var words: List<String>? = null,
        var score: Int = 0,
        var hintHistory: List<HintHistory>? = null
    )

    /**
     * No adapter is generated for this class, so Moshi handles it through the
     * KotlinJsonAdapterFactory every builder here adds; the defaults cover entries missing a
     * field.
     */
    @JsonClass(generateAdapter = false)
    data class HintHistory(val state: WaddleKeyButton.KeyState = WaddleKeyButton.KeyState.DEFAULT, val alphabet: String = "")

    /**
     * Written by saveGrammerMistakes to "GRAMMER_MISTAKES.bin", read by loadGrammerMistakes and
     * removed by deleteGrammerMistakesFile.
     */
    @JsonClass(generateAdapter = true)
    class GrammerMistakesData(
        var startTime: Long = 0,
        var elapsedTime: Long = 0,
        var wordList: List<Int>? = null,
        var answers: List<Int>? = null,
        var mistakes: List<Int>? = null,
        var score: Int = 0,
        var words: List<String>? = null,
        var hintCount: Int = 0,
        var stage: Int = 0
    )

    /**
     * Same shape as GrammerMistakesData minus hintCount and stage; stored in "GRAMMER_HUNTER.bin".
     */
    @JsonClass(generateAdapter = true)
    class GrammerHunterData(
        var startTime: Long = 0,
        var elapsedTime: Long = 0,
        var wordList: List<Int>? = null,
        var answers: List<Int>? = null,
        var mistakes: List<Int>? = null,
        var score: Int = 0,
        var words: List<String>? = null,
    )

    /**
     * Depth-first: children go first because File.delete fails on a non-empty folder. Delete
     * results are ignored, so a child that cannot be removed leaves its parents in place; a
     * missing path or a plain file does nothing.
     */
    private fun deleteRecursively(dir: File) {
        if (dir.exists() && dir.isDirectory) {
            // listFiles returns null on an I/O error, in which case no children are visited.
            dir.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    deleteRecursively(file)
                } else {
                    file.delete()
                }
            }
            dir.delete()
        }
    }

    /**
     * Removes the whole saves folder on a new IO scope; runCatching swallows errors, and if
     * deletion throws, the channel send is skipped too.
     */
    fun deleteSaveDirectoryAsync() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            runCatching {
                val dir = File(AppContext.get().filesDir, "saves")
                deleteRecursively(dir)
                directoryChannel.send(Unit)
            }
        }
    }

    /**
     * Runs on the caller's thread and sends nothing to directoryChannel, so flow collectors hear
     * of it only through the FileObserver.
     */
    fun deleteSaveFile(fileName: String) {
        val dir = File(AppContext.get().filesDir, "saves")
        val file = File(dir, fileName)

        if(file.exists()) {
            file.delete()
            CLog.d("DEVTAG_SAVE", "File deleted successfully")
        }
    }

    fun getWaddleCrrLevel(): Int {
        // Returns the app's default level when no level has been stored.
        return Prefs.getInt("WADDLE_CRR_LEVEL", AppManager.getConstants().defaultLevel)
    }

    /**
     * Fire and forget: returns at once, and the write, log and channel send happen later on
     * Dispatchers.IO.
     */
    fun saveWaddleData(level: Int, data: WaddleData) {
        CoroutineScope(Dispatchers.IO).launch {
            // For example, level 3 gives "WADDLE_3_5.bin", the name loadWaddleData's callers and
            // deleteWaddleFile use.
            val fileName = "WADDLE_${level}_5.bin"
            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, fileName)
            // Any existing save for the level is removed before the new one is written, so a
            // failed write leaves no file for that level.
            if(file.exists()) {
                file.delete()
            }

            // A new Moshi instance and adapter are built on every call.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(WaddleData::class.java)

            try {
                // The use blocks close inner to outer; closing the GZIPOutputStream writes the
                // gzip trailer that the loaders' GZIPInputStream needs.
                FileOutputStream(file).use { fileOutputStream ->
                    GZIPOutputStream(fileOutputStream).use { gzipOutputStream ->
                        OutputStreamWriter(gzipOutputStream).use { outputStreamWriter ->
                            outputStreamWriter.write(adapter.toJson(data))
                        }
                    }
                }

                // Only the log call moves to the main thread; the file work stays on IO.
                withContext(Dispatchers.Main) {
                    CLog.d("DEVTAG_SAVE", "Data saved successfully to ${file.absolutePath}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    CLog.e("DEVTAG_SAVE", "Error saving data: ${e.message}")
                }
            }

            // Sent whether the save succeeded or failed.
            directoryChannel.send(Unit)
        }
    }

    /**
     * Same steps as saveWaddleData with a fixed file name, so each call replaces the single
     * grammar-mistakes save.
     */
    fun saveGrammerMistakes(data: GrammerMistakesData) {
        CoroutineScope(Dispatchers.IO).launch {
            val fileName = "GRAMMER_MISTAKES.bin"
            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, fileName)
            if(file.exists()) {
                file.delete()
            }

            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(GrammerMistakesData::class.java)

            try {
                FileOutputStream(file).use { fileOutputStream ->
                    GZIPOutputStream(fileOutputStream).use { gzipOutputStream ->
                        OutputStreamWriter(gzipOutputStream).use { outputStreamWriter ->
                            outputStreamWriter.write(adapter.toJson(data))
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    CLog.d("DEVTAG_SAVE", "Data saved successfully to ${file.absolutePath}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    CLog.e("DEVTAG_SAVE", "Error saving data: ${e.message}")
                }
            }

            directoryChannel.send(Unit)
        }
    }


    /** Saves what loadGrammerHunter reads, gzip-compressed JSON in "GRAMMER_HUNTER.bin". */
    fun saveGrammerHunter(data: GrammerHunterData) {
        // Unlike the other saves it does not delete first; FileOutputStream truncates an existing
        // file instead.
        CoroutineScope(Dispatchers.IO).launch {
            val directory = File(AppContext.get().filesDir, "saves")
            // mkdirs on an existing folder just returns false, so no existence check is needed.
            directory.mkdirs()
            val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(GrammerHunterData::class.java)
            runCatching {
                // Failures are only logged through onFailure; the channel send below runs either
                // way.
                GZIPOutputStream(FileOutputStream(File(directory, "GRAMMER_HUNTER.bin"))).use { gzip ->
                    OutputStreamWriter(gzip).use { it.write(adapter.toJson(data)) }
                }
            }.onFailure { CLog.e("DEVTAG_SAVE", "Error saving data: ${it.message}") }
            directoryChannel.send(Unit)
        }
    }

    /**
     * Synchronous read on the calling thread. A missing file gives null, and any exception (bad
     * gzip, malformed JSON, I/O) also gives null while leaving the file in place.
     */
    fun loadGrammerHunter(): GrammerHunterData? {
        val fileName = "GRAMMER_HUNTER.bin"
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        return if (file.exists()) {
            try {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter = moshi.adapter(GrammerHunterData::class.java)

                FileInputStream(file).use { fileInputStream ->
                    BufferedInputStream(fileInputStream).use { bufferedInputStream ->
                        GZIPInputStream(bufferedInputStream).use { gzipInputStream ->
                            val json = gzipInputStream.source().buffer()
                            // The okio buffered source over the decompressed bytes feeds Moshi's
                            // JsonReader; fromJson can also return null for a JSON null literal.
                            adapter.fromJson(JsonReader.of(json))
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Same steps as loadGrammerHunter for "GRAMMER_MISTAKES.bin".
     */
    fun loadGrammerMistakes(): GrammerMistakesData? {
        val fileName = "GRAMMER_MISTAKES.bin"
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        return if (file.exists()) {
            try {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter = moshi.adapter(GrammerMistakesData::class.java)

                FileInputStream(file).use { fileInputStream ->
                    BufferedInputStream(fileInputStream).use { bufferedInputStream ->
                        GZIPInputStream(bufferedInputStream).use { gzipInputStream ->
                            val json = gzipInputStream.source().buffer()
                            adapter.fromJson(JsonReader.of(json))
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Takes the full file name, e.g. "WADDLE_3_5.bin" as written by saveWaddleData for level 3.
     */
    fun loadWaddleData(fileName: String): WaddleData? {
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        return if (file.exists()) {
            try {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter = moshi.adapter(WaddleData::class.java)

                FileInputStream(file).use { fileInputStream ->
                    BufferedInputStream(fileInputStream).use { bufferedInputStream ->
                        GZIPInputStream(bufferedInputStream).use { gzipInputStream ->
                            val json = gzipInputStream.source().buffer()
                            adapter.fromJson(JsonReader.of(json))
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Builds the name the same way as saveWaddleData but from a String; delete on a missing file
     * just returns false, and no channel send follows.
     */
    fun deleteWaddleFile(crrLevel: String) {
        val fileName = "WADDLE_${crrLevel}_5.bin"
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)
        file.delete()
    }

    /**
     * Reads the stored level, defaulting when unset. If the package string contains "entr" and the
     * level is in levelList, the stored value is discarded: e.g. stored 4 with 4 in levelList
     * returns defaultLevel.
     */
    fun getWordSearchInfinityCrrLevel(): Int {
        var INT: Int? = Prefs.getInt("WORD_SEARCH_INFINITY_CRR_LEVEL", AppManager.getConstants().defaultLevel)

        if(AppManager.getConstants().packageString.contains("entr") && AppManager.getConstants().levelList.contains(INT)) {
            INT = null
        }

        return INT ?: AppManager.getConstants().defaultLevel
    }

    /**
     * Gson format of the infinity data. Keys match the field names except "correct_list", and
     * there is no completed field. Every parameter has a default, so Kotlin gives the class a
     * no-argument constructor and missing keys keep these defaults.
     */
    class WordSearchStreamData(
        @SerializedName("scoreScale") var scoreScale: Double = 1.0,
        @SerializedName("combo") var combo: Int = 0,
        @SerializedName("feverStack") var feverStack: Int = 0,
        @SerializedName("maxCombo") var maxCombo: Int = 0,

        @SerializedName("score") var score: Int = 0,
        @SerializedName("totalScore") var totalScore: Int = 0,

        @SerializedName("lineCount") var lineCount: Int = 0,

        @SerializedName("matchCount") var matchCount: Int= 0,

        @SerializedName("stage") var stage: Int = 0,
        @SerializedName("duration") var duration: Long = 0,

        @SerializedName("start") var start: Long = System.currentTimeMillis(),

        @SerializedName("hBlock") var hBlock: Int = 3,
        @SerializedName("vBlock") var vBlock: Int = 3,

        @SerializedName("limit") var limit: Int = 15,

        @SerializedName("level") var level: Int = 1,
        @SerializedName("characterDefSize") var characterDefSize: Int = 10,

        @SerializedName("correct_list") val correctList: ArrayList<Int> = arrayListOf()
    )

    /**
     * Plain alias for loadWordSearchInfinityData.
     */
    fun getWordSearchInfinityData(fileName: String): WordSearchInfinityData? {
        return loadWordSearchInfinityData(fileName)
    }

    /**
     * The return inside the inline use blocks leaves the function directly with Gson's result,
     * which is null for empty input.
     */
    fun loadWordSearchStreamData(fileName: String): WordSearchStreamData? {
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        return if (file.exists()) {
            try {
                FileInputStream(file).use { fileInputStream ->
                    BufferedInputStream(fileInputStream).use { bufferedInputStream ->
                        GZIPInputStream(bufferedInputStream).use { gzipInputStream ->
                            InputStreamReader(gzipInputStream, Charsets.UTF_8).use { reader ->
                                return Gson().fromJson(reader, WordSearchStreamData::class.java)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // A file Gson cannot read is removed, so later loads of this name return null
                // without retrying.
                file.delete()

                null
            }
        } else {
            null
        }
    }

    /**
     * Field-by-field copy; completed stays false, and correctList is copied into a new list so the
     * two objects never share it.
     */
    fun toInfinityData(tempData: WordSearchStreamData): WordSearchInfinityData {
        return WordSearchInfinityData().also { b ->
            b.scoreScale = tempData.scoreScale
            b.combo = tempData.combo
            b.feverStack = tempData.feverStack
            b.maxCombo = tempData.maxCombo

            b.score = tempData.score
            b.totalScore = tempData.totalScore

            b.start = tempData.start

            b.lineCount = tempData.lineCount
            b.matchCount = tempData.matchCount
            b.stage = tempData.stage

            b.hBlock = tempData.hBlock
            b.vBlock = tempData.vBlock

            b.limit = tempData.limit

            b.level = tempData.level
            b.characterDefSize = tempData.characterDefSize

            b.duration = tempData.duration

            b.correctList = tempData.correctList.toMutableList()
        }
    }

    /**
     * Tries Moshi first and keeps the result only when it decodes to completed true. A Gson-format
     * file has no "completed" key, so it decodes with completed false and goes to
     * loadWordSearchStreamData; a Moshi failure takes the same route. If that also fails, the file
     * is deleted and null returned.
     */
    fun loadWordSearchInfinityData(fileName: String): WordSearchInfinityData? {
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        if (file.exists()) {
            return try {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter = moshi.adapter(WordSearchInfinityData::class.java)

                FileInputStream(file).use { fileInputStream ->
                    BufferedInputStream(fileInputStream).use { bufferedInputStream ->
                        GZIPInputStream(bufferedInputStream).use { gzipInputStream ->
                            val json = gzipInputStream.source().buffer()
                            // The fallback reopens the same file while this stream is still open;
                            // both are read-only.
                            adapter.fromJson(JsonReader.of(json)).let { data ->
                                if(data != null && data.completed) {
                                    data
                                } else {
                                    loadWordSearchStreamData(fileName)?.let { tempData ->
                                        toInfinityData(tempData)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                loadWordSearchStreamData(fileName)?.let { tempData ->
                    toInfinityData(tempData)
                }
            }
        } else {
            return null
        }
    }

    /**
     * combine waits for both sides: onStart gives the channel side a first value and directoryFlow
     * emits once at start, so a collector gets an early emission without any save. receiveAsFlow
     * shares one channel, so with several collectors each send reaches only one of them.
     */
    fun getWordSearchInfinityFlow(): Flow<Unit> {
        return combine(directoryChannel.receiveAsFlow().onStart { emit(Unit) }, directoryFlow) { _, _ -> }
    }

    /**
     * Read back by getWordSearchInfinityCrrLevel, which may still return the default for this
     * value.
     */
    fun setWordSearchInfinityCrrLevel(level: Int) {
        Prefs.setInt("WORD_SEARCH_INFINITY_CRR_LEVEL", level)

    }

    /**
     * Updates the stored level when it differs, writes Gson JSON to a temp file, then replaces the
     * target. callback runs on the IO thread after the attempt, even on failure, before the
     * channel send.
     */
    fun saveWordSearchInfinityUsingStream(fileName: String, data: WordSearchStreamData, callback: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            if (getWordSearchInfinityCrrLevel() != data.level) {
                setWordSearchInfinityCrrLevel(data.level)
            }

            CLog.d("DEVTAG_SAVE", "SAVE :: \n${Gson().toJson(data)}")

            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) directory.mkdirs()
            val file = File(directory, fileName)
            // The current time in the name keeps separate saves from using the same temp file.
            val tempFile = File(directory, "temp_fs_i_${System.currentTimeMillis()}.bin")

            try {
                FileOutputStream(tempFile).use { fileOutputStream ->
                    GZIPOutputStream(fileOutputStream).use { gzipOutputStream ->
                        OutputStreamWriter(gzipOutputStream).use { outputStreamWriter ->
                            JsonWriter(outputStreamWriter).use { jsonWriter ->
                                Gson().toJson(data, WordSearchStreamData::class.java, jsonWriter)
                            }
                        }
                    }
                }

                // The target is replaced only after the whole gzip stream is closed, so an
                // exception while writing leaves the previous save untouched; renameTo's result is
                // not checked.
                if (file.exists()) file.delete()
                tempFile.renameTo(file)

                CLog.d("DEVTAG_SAVE", "Data saved successfully to ${file.absolutePath}")
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    CLog.e("DEVTAG_SAVE", "Error saving data: ${e.message}")
                }
            }

            callback?.invoke()
            directoryChannel.send(Unit)
        }
    }

    /**
     * Same temp-file steps as saveWordSearchInfinityUsingStream, but with Moshi and the
     * WordSearchInfinityData format.
     */
    fun saveWordSearchInfinityUsingMoshiStream(fileName: String, data: WordSearchInfinityData, callback: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            if (getWordSearchInfinityCrrLevel() != data.level) {
                setWordSearchInfinityCrrLevel(data.level)
            }

            // Mutates the caller's object; this flag is how loadWordSearchInfinityData tells this
            // format from the Gson one.
            data.completed = true

            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) directory.mkdirs()
            val file = File(directory, fileName)
            val tempFile = File(directory, "temp_fs_i_${System.currentTimeMillis()}.bin")

            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(WordSearchInfinityData::class.java)
            try {
                FileOutputStream(tempFile).use { fileOutputStream ->
                    GZIPOutputStream(fileOutputStream).use { gzipOutputStream ->
                        OutputStreamWriter(gzipOutputStream).use { outputStreamWriter ->
                            adapter.toJson(data).let {
                                // Logs the full JSON through android.util.Log directly rather than
                                // CLog.
                                Log.d("DEVTAG_SAVE", "JSON :: $it")
                                outputStreamWriter.write(it)
                            }
                        }
                    }
                }

                if (file.exists()) file.delete()
                tempFile.renameTo(file)

                CLog.d("DEVTAG_SAVE", "Data saved successfully to ${file.absolutePath}")
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    CLog.e("DEVTAG_SAVE", "Error saving data: ${e.message}")
                }
            }

            callback?.invoke()
            directoryChannel.send(Unit)
        }
    }

    /**
     * Alias with the same effect as deleteGrammerMistakesFile.
     */
    fun clearGrammerMistakes() = deleteGrammerMistakesFile()

    /**
     * The delete runs synchronously on the caller's thread; only the channel send is launched,
     * since send suspends.
     */
    fun deleteGrammerMistakesFile() {
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, "GRAMMER_MISTAKES.bin")

        // The channel is notified only when a file existed.
        if(!file.exists()) return else {
            file.delete()

            CoroutineScope(Dispatchers.IO).launch {
                directoryChannel.send(Unit)
            }
        }
    }

    /**
     * Delete a Infinity File
     *
     * @param crrLevel  target level
     */
    fun deleteWordSearchInfinityFile(crrLevel: String) {
        // For example, crrLevel "3" gives "word_search_infinity_3.bin"; nothing is sent to
        // directoryChannel afterwards.
        val fileName = "word_search_infinity_${crrLevel}.bin"
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)
        file.delete()
    }

    /**
     * Always returns the fixed false value of debugMode.
     */
    fun isDebugMode() = debugMode
}
