package lib.page.core

import android.speech.tts.TextToSpeech
import lib.page.core.util.CLog

/** Speaks texts one after another in the app's voice language (the device's TextToSpeech). */
class TtsManager private constructor() {
    private var engine: TextToSpeech? = null
    private var ready = false
    private val waiting = ArrayList<String>()

    @Synchronized
    fun speak(texts: Array<String>) {
        waiting.addAll(texts.filter { it.isNotBlank() })
        if (ready) flush() else if (engine == null) {
            engine = TextToSpeech(AppContext.get()) { status -> onInit(status) }
        }
    }

    @Synchronized
    private fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        if (!ready) {
            CLog.e("TtsManager: engine failed ($status)")
            waiting.clear()
            return
        }
        engine?.language = AppConfig.getSettings().getVoiceLanguage().toLocale()
        flush()
    }

    private fun flush() {
        waiting.forEach { engine?.speak(it, TextToSpeech.QUEUE_ADD, null, it) }
        waiting.clear()
    }

    companion object {
        private val instance = TtsManager()

        @JvmStatic
        fun getInstance(): TtsManager = instance
    }
}
