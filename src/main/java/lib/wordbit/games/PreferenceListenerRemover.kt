/*
 * Zero-argument callback that unregisters one listener from one SharedPreferences; it is passed to
 * awaitClose so the registration ends with the flow.
 */
package lib.wordbit.games

import android.content.SharedPreferences

internal class PreferenceListenerRemover(private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : Function0<Unit> {

    override
    fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
