/*
 * Suspending callable that loads the one named sound into the activity's soundPoolManager.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

class SoundPoolLoadCoroutine(
    private val activity: AlphaCrossInfinityActivity,
    private val name: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.soundPoolManager.load(name)
    }
}
