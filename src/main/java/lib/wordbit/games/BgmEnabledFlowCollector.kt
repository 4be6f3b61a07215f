/*
 * Feeds a producer scope with the BGM_ENABLED preference, sending the stored value first and then
 * each later change. When the flow closes, it removes its listener.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

internal class BgmEnabledFlowCollector {

    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        val preferences = Prefs.getPreferences()
        // The current value is sent at once and is true if the key was never written.
        scope.trySend(preferences.getBoolean("BGM_ENABLED", true))
        val listener2: SharedPreferences.OnSharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences, key: String? ->
                when (key) {
                    "BGM_ENABLED" -> {
                        // Only BGM_ENABLED changes are forwarded; other keys and a null key match
                        // no branch of the when.
                        scope.trySend(sharedPreferences.getBoolean(key, true))
                    }
                }
            }

        // SharedPreferences keeps its listeners only weakly, so the unregister action passed to
        // awaitClose is also what keeps this listener alive while the flow is open.
        preferences.registerOnSharedPreferenceChangeListener(listener2)

        // Keep the listener until the flow is closed, then unregister it
        scope.awaitClose(PreferenceListenerUnregister(preferences, listener2))
    }
}
