/*
 * Emits the default preferences once when collection starts and again after every change to them,
 * and unregisters its listener when the collector stops.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

internal fun DefaultPrefsFlow(): Flow<SharedPreferences> {
    return callbackFlow {
        val prefs = Prefs.getDefault()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, _ ->
                trySend(sharedPreferences)
            }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The first send lets collectors read the current values without waiting for a change.
        trySend(prefs)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
