/*
 * Moves the infinity game to the next category after a level clear: it logs, plays a click, saves
 * the next level id, resets the stage, then shows the play area and builds a new puzzle.
 */
package lib.wordbit.games

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.UserDataManager
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossInfinityActivity.ClearEvent.LevelClear
import lib.wordbit.games.AlphaCrossInfinityActivity.ClearEvent.Playing.LevelClearNextInstance

class LevelClearNextCoroutine(
    private val activity: AlphaCrossReviewInfinityActivity
) {
    suspend fun run() {
        EventLogger.sendEventLog("game_infinite_level_clear_next")
        activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Click)
        // Outside a LevelClear state, or with no next category, it stops after the log and sound.
        val rState = activity.screenState as? LevelClear ?: return
        val next = rState.nextCategory ?: return
        UserDataManager.instance.setWordSearchInfinityCrrLevel(next.id)
        activity.stage.value = 0

        activity.screenState = LevelClearNextInstance
        // View changes and puzzle building run on the main thread because they touch views.
        withContext(Dispatchers.Main) {
            activity.binding.playGameContainer.visibility = View.VISIBLE
            activity.binding.stageClearContainer.root.visibility = View.GONE
            activity.binding.levelClearContainer.root.visibility = View.GONE
            activity.makeCrossPuzzle(
                activity.hBlock,
                activity.vBlock,
                onAllWordsExhausted = {
                    activity.onAllWordsExhausted()
                }
            )
        }
    }
}
