/*
 * Starts the activity's media player when enabled and pauses it otherwise. A null player is
 * skipped, and runCatching captures any thrown error without rethrowing it.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope

class BgmPlaybackToggler(
    private val scope: CoroutineScope,
    private val activity: CommonMistakesActivity
) {
    suspend operator fun invoke(enabled: Boolean) {
        scope.runCatching {
            if (enabled) {
                activity.mediaPlayer?.start()
            } else {
                activity.mediaPlayer?.pause()
            }
        }
    }
}
