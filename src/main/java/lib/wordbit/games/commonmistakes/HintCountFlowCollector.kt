/*
 * Feeds a producer scope with the shared preferences: one send of the current state, then one for
 * each change of the hint-count key. This continues until the channel closes and
 * UnregisterPrefListenerAction removes the listener.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.Prefs

/**
 * SharedPreferences 변경 감지 Flow 구독
 */
class HintCountFlowCollector {
    /**
     * 감시 중인 키가 변경되면 SharedPreferences 전송
     */
    private fun sendIfKeyChanged(
        keys: List<String>,
        producer: ProducerScope<SharedPreferences>,
        preferences: SharedPreferences,
        key: String?
    ) {
        // A null key is never in the list, so it sends nothing. trySend drops the value rather
        // than suspending when the channel cannot take it.
        if (key in keys) {
            producer.trySend(preferences)
        }
    }

    suspend fun execute(producer: ProducerScope<SharedPreferences>) {
        val keys = listOf("COMMON_MISTAKE_HINT_COUNT")
        val preferences = Prefs.getPreferences()
        val prefListener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefs: SharedPreferences, key: String? ->
                sendIfKeyChanged(keys, producer, prefs, key)
            }
        // 1. 초기값 전송
        producer.trySend(preferences)
        // 2. 리스너 등록
        preferences.registerOnSharedPreferenceChangeListener(prefListener)
        // 3. Flow 취소 시 리스너 해제
        producer.awaitClose(UnregisterPrefListenerAction(preferences, prefListener))
    }
}
