/*
 * Deletes the stored grammar mistakes file through UserDataManager when invoked.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserDataManager

class PauseSaveAction {

    suspend operator fun invoke(scope: CoroutineScope) {
        UserDataManager.deleteGrammerMistakesFile()
    }
}
