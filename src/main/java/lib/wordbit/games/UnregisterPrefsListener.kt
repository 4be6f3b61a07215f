/*
 * Wraps a single unregister call as a plain callback, so the listener can be detached later, as
 * awaitClose does.
 */
package lib.wordbit.games

import android.content.SharedPreferences

internal class UnregisterPrefsListener(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {

    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
