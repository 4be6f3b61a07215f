/*
 * Flags the activity to skip saving and deletes the grammar-mistakes file. It then recreates the
 * activity on the main dispatcher, so it restarts without that saved data.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.UserDataManager

class ClearViewRecreateCoroutine(private val activity: CommonMistakesActivity) {
    suspend operator fun invoke() {
        activity.shouldSkipSaveData = true
        UserDataManager.deleteGrammerMistakesFile()

        withContext(Dispatchers.Main) {
            activity.recreate()
        }
    }
}
