/*
 * Handles the next button on the level clear screen: it logs the event, plays a click, and for a
 * LevelClear state shows a muted native ad whose close callback gets the next category and a next
 * level launcher.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.EventLogger

class `AlphaCrossInfinityActivityLevelClearNext`(private val activity: AlphaCrossInfinityActivity):
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventLogger.sendEventLog("game_infinite_level_clear_next")
        activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Click)
        val state = activity.screenState

        if (state is AlphaCrossInfinityActivity.ClearEvent.LevelClear) {
            val nextBatch = state.nextCategory
            // Nothing happens after the click sound when there is no next category or the state is
            // not LevelClear.
            if (nextBatch != null) {
                val loadnext = AlphaCrossInfinityActivityStartNextLevel(scope, activity)
                activity.showNativeAd("game_choose_move", isMute = true, onAdClosed = AlphaCrossInfinityActivityLevelClearNextAdCallback(
                    nextBatch,
                    activity,
                    loadnext
                ))
            }
        }
    }
}
