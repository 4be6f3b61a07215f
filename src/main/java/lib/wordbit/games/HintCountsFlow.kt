/*
 * Feeds a channel-backed flow with the shared preferences. It sends the current preferences once,
 * then sends again each time the hammer or thunder hint key changes, until the channel closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

private fun emitIfHintChanged(
    keys: List<String>,
    scope: ProducerScope<SharedPreferences>,
    preferences: SharedPreferences,
    key: String?,
) {
    // A key outside the list, or a null key, sends nothing.
    if (key in keys) {
        scope.trySend(preferences)
    }
}

// Sends the preferences once, then again whenever one of the hint counts changes.
internal suspend fun ProducerScope<SharedPreferences>.emitHintCounts() {
    val preferences = Prefs.getSharedPreferences()
    val keys = listOf("HAMMER_HINT", "THUNDER_HINT")
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences2, key ->
        emitIfHintChanged(keys, this, preferences2, key)
    }

    // Sending before registering gives collectors the starting counts without waiting for a
    // change.
    trySend(preferences)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Suspends until the channel closes, then unregisters the listener.
    awaitClose(UnregisterPrefsListener(preferences, listener)::invoke)
}
