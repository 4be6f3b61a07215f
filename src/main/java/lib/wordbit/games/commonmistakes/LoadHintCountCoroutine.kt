package lib.wordbit.games.commonmistakes

import lib.page.core.Prefs

/**
 * SharedPreferences에서 힌트 카운트 불러오기
 */
class LoadHintCountCoroutine {
    /**
     * Returns 0 when the key is absent, so a new user has no hints.
     */
    fun execute(): Int {
        // SharedPreferences에서 힌트 카운트 불러오기
        return Prefs.getInt("COMMON_MISTAKE_HINT_COUNT", 0)
    }
}
