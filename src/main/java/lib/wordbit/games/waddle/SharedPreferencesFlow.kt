/*
 * Emits the Prefs instance once at start and again whenever the background image URI key changes.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

private fun sharedPreferencesFlow(): Flow<SharedPreferences> = callbackFlow {
    val prefs = Prefs.get()
    val keys = listOf("WADDLE_BACKGROUND_IMAGE_URIS")
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPrefs, key ->
        if (keys.contains(key)) {
            trySend(changedPrefs)
        }
    }
    trySend(prefs)
    prefs.registerOnSharedPreferenceChangeListener(listener)
    // Suspends until the flow is cancelled or closed, then removes the listener so it no longer
    // sends.
    awaitClose {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
