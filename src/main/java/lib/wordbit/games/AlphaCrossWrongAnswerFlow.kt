/*
 * Handles a wrong answer: hides the combo and add-action views, reports false to onResult, plays
 * the incorrect-answer effect and logs an event.
 */
package lib.wordbit.games

import android.view.View
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger

class AlphaCrossWrongAnswerFlow(
    private val activity: AlphaCrossActivity,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        activity.binding.comboTopField.visibility = View.INVISIBLE
        activity.binding.addAction.visibility = View.INVISIBLE

        // run returns only after these steps complete inside withContext.
        withContext(Dispatchers.IO) {
            onResult.invoke(false)
            activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Incorrect)
            EventLogger.sendEventLog("word_search_line_wrong")
        }
    }
}
