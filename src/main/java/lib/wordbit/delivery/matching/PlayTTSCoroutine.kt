package lib.wordbit.delivery.matching

import lib.page.core.TtsManager

/**
 * playTTSCoroutine
 * TTS 실행을 위한 코루틴 함수
 * @param text TTS로 읽을 텍스트
 */
suspend fun playTTSCoroutine(text: String){
    // The single text is passed to speak as a one-element array.
    TtsManager.getInstance().speak(arrayOf(text))
}
