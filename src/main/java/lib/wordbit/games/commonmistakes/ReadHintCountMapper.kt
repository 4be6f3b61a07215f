/*
 * Maps a preferences snapshot to the stored hint count, giving 0 when the key is absent.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences

/**
 * SharedPreferences에서 힌트 카운트 읽기
 */
class ReadHintCountMapper {
    fun execute(preferences: SharedPreferences): Int {
        return preferences.getInt("COMMON_MISTAKE_HINT_COUNT", 0)
    }
}
