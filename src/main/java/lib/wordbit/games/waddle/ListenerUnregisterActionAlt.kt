/*
 * Function object that, when invoked, unregisters its listener from its SharedPreferences, for
 * places expecting a () -> Unit cleanup.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences

private class ListenerUnregisterActionAlt(
    val target: SharedPreferences,
    val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        target.unregisterOnSharedPreferenceChangeListener(
            listener
        )
    }
}
