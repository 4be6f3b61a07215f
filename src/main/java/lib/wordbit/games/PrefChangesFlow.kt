/*
 * Produces a flow of the view model's sharedPreferenceManager: the current object first, then
 * again whenever a played-before flag changes. The listener is removed when collection ends.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun PrefChangesFlow(model: ChooseGameViewModel): Flow<SharedPreferences> {
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key -> onPrefChanged(this, prefs, key) }
        model.sharedPreferenceManager.registerOnSharedPreferenceChangeListener(listener)
        // The first send lets collectors load the flags at once without waiting for a change.
        trySend(model.sharedPreferenceManager)

        awaitClose {
            model.sharedPreferenceManager.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}

// Only changes to the "played before" flags are forwarded.
private fun onPrefChanged(scope: ProducerScope<SharedPreferences>, it: SharedPreferences, key: String?) {
    val keys = listOf("HAS_PLAYED_INFINITE_BEFORE",
        "HAS_PLAYED_TIME_ATTACK_BEFORE",
        "HAS_VISITED_LEADER_BOARD_BEFORE",
        "HAS_PLAYED_WADDLE_BEFORE",
        "HAS_PLAYED_COMMON_MISTAKE_BEFORE")

    // A null key never matches the list, so that change is dropped.
    if (keys.contains(key)) {
        scope.trySend(it)
    }
}
