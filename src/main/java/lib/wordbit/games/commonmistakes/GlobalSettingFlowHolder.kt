/*
 * Turns the shared preferences into a cold flow that emits the preferences object when collection
 * starts and again each time the background music or sound effect key changes. Each collector gets
 * its own listener. The listener is registered after the first emit and removed when collection
 * ends.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

object GlobalSettingFlowHolder : () -> Flow<SharedPreferences> {
    override fun invoke(): Flow<SharedPreferences> {
        return callbackFlow<SharedPreferences> {
            val preferences = Prefs.getPreferences()
            val list = listOf(
                "BGM_ENABLED",
                "EFFECT_SOUND_ENABLED"
            )

            val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
                notifyIfWatchedKey(
                    list,
                    this,
                    preferences,
                    s
                )
            }
            // Emitting first gives a new collector the current settings without waiting for a
            // change.
            trySend(preferences)
            preferences.registerOnSharedPreferenceChangeListener(listener)

            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }

    private fun notifyIfWatchedKey(
        list: List<String>,
        u: ProducerScope<SharedPreferences>,
        preferences: SharedPreferences,
        s: String?
    ) {
        // Changes to any other key are dropped, so unrelated writes cause no emission.
        if (list.contains(s)) {
            u.trySend(preferences)
        }
    }
}
