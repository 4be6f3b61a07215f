/*
 * Reads the effect-sound flag from preferences, defaulting to enabled when the key has never been
 * stored.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences

class EffectSoundEnabledReader {
    suspend operator fun invoke(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean("EFFECT_SOUND_ENABLED", true)
    }
}
