/*
 * Adds three hints to the saved hint count; a missing count reads as 0 and becomes 3.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class RewardHintAction {
    suspend operator fun invoke(scope: CoroutineScope) {
        val prevHintCount = Prefs.getInt("COMMON_MISTAKE_HINT_COUNT", 0)
        Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", prevHintCount + 3)
    }
}
