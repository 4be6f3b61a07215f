package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import lib.page.core.IoDispatcher

class PauseAction {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the save on IoDispatcher and suspends until it finishes.
        withContext(IoDispatcher) {
            PauseSaveAction().invoke(scope)
        }
    }
}
