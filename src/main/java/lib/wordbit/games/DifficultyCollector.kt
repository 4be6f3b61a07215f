/*
 * Turns each SharedPreferences snapshot from the tutorial view model's preference flow into its
 * difficulty and isFirst fields, writing straight into its mutableStateFlow.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lib.wordbit.games.AlphaCrossActivity.Difficulty

internal class DifficultyCollector<T>(val model: TutorialViewModel): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast, so this collector works only on flows that emit SharedPreferences.
        applyPreferences(value as SharedPreferences)
    }

    private fun applyPreferences(sharedPreferences: SharedPreferences) {
        // A missing CROSS_DIFF falls back to EASY; any stored value must be an exact Difficulty
        // name, since valueOf throws otherwise.
        val diff = Difficulty.valueOf(sharedPreferences.getString("CROSS_DIFF", null) ?: "EASY")
        val isFirst = sharedPreferences.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
        model.mutableStateFlow.update {
            it.copy(
                difficulty = diff,
                isFirst = isFirst
            )
        }
    }
}
