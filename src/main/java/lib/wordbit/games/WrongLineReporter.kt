/*
 * Handles a wrong line in three steps, in this order: it reports false through onResult, plays the
 * incorrect sound effect and then logs the event.
 */
package lib.wordbit.games

import lib.page.core.util.EventLogger

class WrongLineReporter(
    private val onResult: (Boolean) -> Unit,
    private val activity: AlphaCrossReviewInfinityActivity
) {
    fun report() {
        onResult(false)
        activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Incorrect)
        EventLogger.sendEventLog("word_search_infinite_line_wrong")
    }
}
