/*
 * Copies the hammer and thunder hint counts from each preferences value into the activity's hint
 * views. A count that was never stored shows as 0.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

internal class HintCountsApplier(
    private val activity: AlphaCrossActivity,
) : FlowCollector<SharedPreferences> {

    override suspend fun emit(value: SharedPreferences) {
        val hammerHint = value.getInt("HAMMER_HINT", 0)
        val thunderHint = value.getInt("THUNDER_HINT", 0)

        activity.binding.hint.setHammerCount(hammerHint)
        activity.binding.longHint.setThunderCount(thunderHint)
    }
}
