/*
 * Starts the activity's background music when the music setting is on. The setting counts as on
 * when it was never stored.
 */
package lib.wordbit.games

import lib.page.core.Prefs

internal fun startBackgroundMusic(activity: AlphaCrossActivity) {
    val preferences = Prefs.getSharedPreferences()
    if (preferences.getBoolean("BGM_ENABLED", true)) {
        // Any exception from the player is swallowed. A missing or already playing player is left
        // alone.
        runCatching {
            if (activity.mediaPlayer?.isPlaying == false) {
                activity.mediaPlayer?.start()
            }
        }
    }
}
