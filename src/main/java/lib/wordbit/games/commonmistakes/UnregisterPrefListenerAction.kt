/*
 * A function object given to awaitClose, so the listener is unregistered once the preference
 * flow's channel closes.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences

/**
 * Flow 취소 시 리스너 해제
 */
class UnregisterPrefListenerAction(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
