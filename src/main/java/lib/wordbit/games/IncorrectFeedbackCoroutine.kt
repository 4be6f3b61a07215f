/*
 * Passes false to the callback, plays the incorrect sound, and logs a wrong-line event.
 */
package lib.wordbit.games

import lib.page.core.util.EventLogger

internal suspend fun AlphaCrossInfinityActivity.incorrectFeedback(onResult: (Boolean) -> Unit) {
    onResult(false)
    soundPoolManager.play(SoundPoolManager.SoundEffect.Incorrect)
    EventLogger.sendEventLog("word_search_infinite_line_wrong")
}
