/*
 * Exposes the app preferences as a flow. It emits the preferences once on collection, then again
 * whenever the background image URIs key changes. The listener is registered only while the flow
 * is collected, and awaitClose unregisters it when collection ends.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

class PreferenceChangeFlow {

    companion object {

        private fun sendIfKeyMatches(
            keys: List<String>,
            channel: SendChannel<SharedPreferences>,
            preferences: SharedPreferences,
            key: String?
        ) {
            if (keys.contains(key)) {
                // Keys outside the list, including null, are skipped. trySend drops the value
                // instead of suspending if the channel is full.
                channel.trySend(preferences)
            }
        }
    }

    fun asFlow(): Flow<SharedPreferences> = callbackFlow {
        val preference = Prefs.preferences()
        val changeKeys = listOf(
            "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS",
        )
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            sendIfKeyMatches(changeKeys, this, sharedPreferences, key)
        }
        // The initial send lets collectors use current values without waiting for a change.
        trySend(preference)
        preference.registerOnSharedPreferenceChangeListener(listener)

        awaitClose{
            preference.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
