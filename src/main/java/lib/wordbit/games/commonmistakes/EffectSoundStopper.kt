/*
 * Calls pauseAll on the activity's sound pool manager only when effects are disabled. Enabling
 * does nothing here, and runCatching captures thrown errors.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope

class EffectSoundStopper(
    private val scope: CoroutineScope,
    private val activity: CommonMistakesActivity
) {
    suspend operator fun invoke(enabled: Boolean) {
        scope.runCatching {
            if (!enabled) {
                activity.soundPoolManager.pauseAll()
            }
        }
    }
}
