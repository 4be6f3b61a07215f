/*
 * Feeds a producer channel with the shared preferences. It sends them once at the start and again
 * whenever the background image URI key changes, and it keeps its change listener registered until
 * the channel closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

// SharedPreferencesの変更を購読する Flow
private object SharedPreferencesFlow {
    fun notifyIfKeyWatched(
        watchKeys: List<String>,
        channel: ProducerScope<SharedPreferences>,
        prefs: SharedPreferences,
        key: String?
    ) {
        // A null key never matches, so such changes send nothing.
        if (key in watchKeys) {
            // trySend never suspends inside the callback; a value the channel cannot take is
            // dropped.
            channel.trySend(prefs)
        }
    }

    suspend fun ProducerScope<SharedPreferences>.listen() {
        val prefs = Prefs.getPreferences()
        val watchKey = listOf("backgroundImageUris")

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, k ->
            notifyIfKeyWatched(watchKey, this, p, k)
        }

        trySend(prefs)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the producer is closed or cancelled, then unregisters the listener.
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
