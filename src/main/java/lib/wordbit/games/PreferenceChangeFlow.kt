/*
 * Producer block that turns SharedPreferences changes into a flow. It registers a listener, sends
 * the preferences object at once and again on every change, and unregisters the listener when the
 * channel closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs
import kotlinx.coroutines.channels.ProducerScope

internal class PreferenceChangeFlow : suspend (ProducerScope<SharedPreferences>) -> Unit {

    
    override suspend operator fun invoke(channel: ProducerScope<SharedPreferences>
    ) {
        val preferences = Prefs.preferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, s -> onPreferenceChanged(channel, changed, s) }
        
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // The first send lets collectors read the current values before any key changes.
        channel.trySend(preferences)
        // awaitClose keeps the producer suspended until the channel closes or the collector
        // cancels, and then runs the remover.
        channel.awaitClose(PreferenceListenerRemover(
                preferences,
                listener
            ))
    }

    companion object {
        fun 
            onPreferenceChanged(channel: ProducerScope<SharedPreferences>,
                                      preferences: SharedPreferences, s: String?
        ) {
            // trySend never suspends, so the callback does not block the thread that made the
            // change; the changed key s is unused, and the result of the send is discarded.
            channel.trySend(preferences)
        }
    }
}
