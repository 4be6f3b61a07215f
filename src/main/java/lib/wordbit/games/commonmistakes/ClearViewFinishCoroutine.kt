/*
 * Sets the skip-save flag and removes the grammar-mistakes file first. The activity is then
 * finished on the main dispatcher, since finish must run on the UI thread.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.UserDataManager

class ClearViewFinishCoroutine(private val activity: CommonMistakesActivity) {
    suspend operator fun invoke() {
        activity.shouldSkipSaveData = true
        UserDataManager.deleteGrammerMistakesFile()
        withContext(Dispatchers.Main) {
            activity.finish()
        }
    }
}
