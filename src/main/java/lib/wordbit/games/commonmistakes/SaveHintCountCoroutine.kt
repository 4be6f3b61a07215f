package lib.wordbit.games.commonmistakes

import lib.page.core.Prefs

/**
 * 힌트 카운트를 하나 줄여 SharedPreferences에 저장
 */
class SaveHintCountCoroutine(
    private val hintCount: Int
) {
    fun execute() {
        // Stores the given value minus one. There is no floor here, so callers pass a count above
        // zero.
        Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", hintCount - 1)
    }
}
