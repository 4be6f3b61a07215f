/*
 * Launches the next level task in the captured scope on the main dispatcher; invoke returns
 * without waiting for the task to finish.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class `AlphaCrossInfinityActivityStartNextLevel`(private val scope: CoroutineScope, private val activity: AlphaCrossInfinityActivity):
    Function0<Unit> {

    override fun invoke() {
        scope.launch(Dispatchers.Main, block = AlphaCrossInfinityActivityStartNextLevelTask(activity))
    }
}
