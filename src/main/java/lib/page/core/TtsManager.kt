package lib.page.core

import android.media.MediaPlayer
import android.net.Uri
import lib.wordbit.data.user.UserSettings

/** How a new speech request treats the ones still queued (TtsMediator.playTts). */
enum class QueueMode { FLUSH, ADD }

/**
 * Where TtsMediator's fallback player fetches spoken audio when the device's TextToSpeech fails.
 * No speech server is known to this build, so the endpoint is empty: the fallback then has no
 * address to play and the request ends quietly.
 */
object UrlResolver {
    private const val SPEECH_BASE = ""

    class SpeechEndpoint(private val language: Language) {
        fun buildUrl(text: String): String =
            if (SPEECH_BASE.isEmpty()) "" else "$SPEECH_BASE?lang=${language.tag}&q=${Uri.encode(text)}"
    }

    class Endpoints(private val language: Language) {
        fun getSpeechEndpoint() = SpeechEndpoint(language)
    }

    fun resolve(language: Language) = Endpoints(language)
}

/**
 * Speaks study texts through TtsMediator (the device's TextToSpeech, at the rate and pitch the TTS
 * settings store), in the voice the user picked. A new request replaces what is still being
 * spoken. TtsPlayer and AudioPlayer are the names other callers use for this same path.
 */
object TtsManager {
    @JvmStatic
    fun getInstance(): TtsManager = this

    @get:JvmName("instanceValue")
    val instance: TtsManager get() = this

    val language: Language
        get() = if (AppManager.getConstants().isEnglishAccentEnabled && UserSettings.getEnglishAccent() == "uk") Language.UK
        else AppManager.getConstants().ttsLanguage

    fun speak(text: String?) {
        if (!text.isNullOrBlank()) TtsMediator.playTts(AppContext.get(), text, language, QueueMode.FLUSH)
    }

    /** Speaks the texts one after another; null and blank entries are skipped. */
    fun speak(texts: Array<String?>) {
        val list = texts.filterNotNull().filter { it.isNotBlank() }
        if (list.size == 1) speak(list[0]) else if (list.isNotEmpty()) TtsMediator.playTts(AppContext.get(), list, language)
    }

    /** Returns once the text has been spoken (or failed). */
    suspend fun speakAndWait(text: String) = TtsMediator.playTtsSuspend(AppContext.get(), text, language, QueueMode.FLUSH)

    fun stop() = TtsMediator.stopTts()
}

/** The speech path under the name the pattern card and the TTS settings use. */
object TtsPlayer {
    @JvmStatic
    fun getInstance(): TtsManager = TtsManager

    suspend fun speak(text: String) = TtsManager.speakAndWait(text)
}

/**
 * Plays an item's recorded voice (Item3.getVoicePath(): assets voice/<id>.mp3). An item without a
 * recording is spoken by TtsManager from its text.
 */
object AudioPlayer {
    private var player: MediaPlayer? = null

    @JvmStatic
    fun getInstance(): AudioPlayer = this

    fun play(paths: Array<String?>) {
        val path = paths.firstOrNull { !it.isNullOrEmpty() } ?: return
        val recording = runCatching { AppContext.get().assets.openFd(path) }.getOrNull()
        if (recording == null) {
            val id = path.substringAfterLast('/').substringBefore('.').toIntOrNull() ?: return
            TtsManager.speak(ItemRepository.getItem(id)?.speakText)
            return
        }
        TtsManager.stop()
        player?.release()
        player = MediaPlayer().apply {
            recording.use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }
}
