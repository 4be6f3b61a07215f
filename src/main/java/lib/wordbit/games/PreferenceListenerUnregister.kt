/*
 * Removes one preference change listener when invoked, which fits awaitClose because awaitClose
 * runs it after the producing flow closes or is cancelled.
 */
package lib.wordbit.games

import android.content.SharedPreferences

class PreferenceListenerUnregister(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
