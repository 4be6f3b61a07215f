package lib.page.core

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech

/**
 * Speaks a text in the app's voice language at the stored rate and pitch (TTS_SPEECH_RATE,
 * TTS_PITCH: percent), replacing whatever is being spoken. The engine starts on first use.
 */
object TtsPlayer {
    private val main = Handler(Looper.getMainLooper())
    private var engine: TextToSpeech? = null
    private var ready = false
    private var pending: String? = null

    @JvmStatic
    fun getInstance(): TtsPlayer = this

    fun speak(text: String) {
        main.post {
            pending = text
            if (ready) flush() else if (engine == null) engine = TextToSpeech(AppContext.get()) { status ->
                ready = status == TextToSpeech.SUCCESS
                if (ready) flush() else engine = null
            }
        }
    }

    private fun flush() {
        val tts = engine ?: return
        val text = pending ?: return
        pending = null
        val prefs = AppPreferences.get()
        tts.language = AppManager.getConstants().ttsLanguage.toLocale()
        tts.setSpeechRate(prefs.getFloat("TTS_SPEECH_RATE", 70f) / 100f)
        tts.setPitch(prefs.getFloat("TTS_PITCH", 100f) / 100f)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts_player")
    }
}
