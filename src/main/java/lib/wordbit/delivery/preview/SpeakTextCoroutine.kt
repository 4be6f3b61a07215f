/*
 * Sends a single text string to the shared TtsManager instance to be spoken.
 */
package lib.wordbit.delivery.preview

import lib.page.core.TtsManager

/**
 * 코루틴: 텍스트 음성 출력
 */
class SpeakTextCoroutine(private val text: String) {
    fun run() {
        with(TtsManager.getInstance()) {
            speak(arrayOf(text))
        }
    }
}
