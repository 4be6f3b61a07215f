package lib.page.core

/**
 * Speaks a text in the app's voice language through TtsMediator (which applies the stored rate
 * and pitch), replacing whatever is being spoken.
 */
object TtsPlayer {
    @JvmStatic
    fun getInstance(): TtsPlayer = this

    fun speak(text: String) =
        TtsMediator.playTts(AppContext.get(), text, AppManager.getConstants().ttsLanguage, QueueMode.FLUSH)
}

/** How a new text joins the speech queue: FLUSH drops what is queued, ADD waits its turn. */
enum class QueueMode { FLUSH, ADD }
