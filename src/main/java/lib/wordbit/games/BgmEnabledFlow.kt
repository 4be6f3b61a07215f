/*
 * Bridges a Boolean preference into a callback-based producer. The stored value is sent once,
 * defaulting to true if unset. A change listener then re-sends it whenever that key changes, and
 * the listener stays registered until the producer closes.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

class BgmEnabledFlow {
    // 현재 BGM 설정값을 먼저 전달하고, 설정이 바뀔 때마다 다시 전달하며, 수집 종료 시 리스너를 제거합니다.
    suspend fun collectEnabled(collector: ProducerScope<Boolean>) {
        val preferences = Prefs.getPreferences()
        collector.trySend(preferences.getBoolean("BGM_ENABLED", true))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            emitBgmEnabledChange(collector, sharedPreferences, key)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose suspends until the channel closes, so collectEnabled returns only after
        // unregistering. The saved listener reference is what makes that removal possible.
        collector.awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun emitBgmEnabledChange(
        collector: ProducerScope<Boolean>,
        p: SharedPreferences,
        key: String?,
    ) {
        when (key) {
            "BGM_ENABLED" -> {
                collector.trySend(p.getBoolean(key, true))
            }
        }
    }
}
