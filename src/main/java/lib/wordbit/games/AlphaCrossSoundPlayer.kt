/*
 * Preloads the sound named soundName through the activity's shared sound pool manager.
 */
package lib.wordbit.games

class AlphaCrossSoundPlayer(
    private val activity: AlphaCrossActivity,
    private val soundName: String
) {
    suspend fun preload() {
        activity.soundPoolManager.preload(soundName)
    }
}
