/*
 * Callable that detaches the given change listener from the given preferences each time it is
 * invoked.
 */
package lib.wordbit.games

import android.content.SharedPreferences

private class PreferencesListenerDetacher(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : Function0<Unit> {
    public override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
