package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PauseAction {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the save on Dispatchers.IO and suspends until it finishes.
        withContext(Dispatchers.IO) {
            PauseSaveAction().invoke(scope)
        }
    }
}
