/*
 * Turns shared Prefs into a flow of the SharedPreferences object itself. It emits once as soon as
 * collection starts, then again whenever either hint count key changes; other keys are ignored.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.Prefs

/**
 * 힌트 카운트 변화 감지하기
 */
internal fun hintCountPrefsFlow() = callbackFlow {
    val sp = Prefs.getPreferences()
    // 첫 값 내리기
    trySend(sp)
    // 변화 감지 계속 하기
    val watchKey = listOf("WADDLE_BULB_HINT_COUNT", "WADDLE_ERASER_HINT_COUNT")
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if(key in watchKey) {
            trySend(prefs)
        }
    }
    sp.registerOnSharedPreferenceChangeListener(listener)
    // The listener stays registered until the collector cancels, and awaitClose then removes it.
    awaitClose {
        sp.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
