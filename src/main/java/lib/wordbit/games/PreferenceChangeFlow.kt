package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.ChannelAwait
import lib.page.core.Prefs
import lib.page.core.ProducerChannel

internal class PreferenceChangeFlow : suspend (ProducerChannel<SharedPreferences>) -> Unit {

    
    override suspend operator fun invoke(channel: ProducerChannel<SharedPreferences>
    ) {
        val preferences = Prefs.preferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, s -> onPreferenceChanged(channel, changed, s) }
        
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Sends the current preferences right away, so collectors get a value before any change.
        channel.trySend(preferences)
        // Suspends until the channel closes, then removes the listener.
        ChannelAwait.awaitClose(channel, PreferenceListenerRemover(
                preferences,
                listener
            ))
    }

    companion object {
        fun 
            onPreferenceChanged(channel: ProducerChannel<SharedPreferences>,
                                      preferences: SharedPreferences, s: String?
        ) {
            // The changed key is ignored; every change re-sends the whole preferences object.
            channel.trySend(preferences)
        }
    }
}
