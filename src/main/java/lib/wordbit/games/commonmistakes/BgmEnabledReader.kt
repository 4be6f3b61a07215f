/*
 * Reads the background-music flag from preferences, treating an unset flag as enabled.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences

class BgmEnabledReader {
    suspend operator fun invoke(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean("BGM_ENABLED", true)
    }
}
