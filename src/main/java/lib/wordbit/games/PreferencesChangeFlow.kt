/*
 * Wraps preference changes in a flow. It sends the preferences once at start, then again whenever
 * the background URI key changes, until the collector cancels.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

private fun preferencesChangeFlow(): Flow<SharedPreferences> {
    return callbackFlow {
        val prefs = Prefs.getPreferences()
        val interestingKeys = listOf(
            "backgroundImageUris"
        )
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { shared, key ->
            if (key in interestingKeys) {
                trySend(shared)
            }
        }
        // The value is sent before the listener is registered, so collectors get the current
        // preferences even if nothing changes.
        trySend(prefs)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
