/*
 * Reads the played-before flags from preferences and copies them into the view model's state in
 * one update.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.flow.update
import lib.page.core.AppManager

internal fun PlayedFlagsLoader(prefs: SharedPreferences, model: ChooseGameViewModel) {
    val hasPlayedTimeAttackBefore = prefs.getBoolean("HAS_PLAYED_TIME_ATTACK_BEFORE", false)
    val hasPlayedInfiniteBefore = prefs.getBoolean("HAS_PLAYED_INFINITE_BEFORE", false)
    val hasVisitedLeaderBoardBefore = prefs.getBoolean("HAS_VISITED_LEADER_BOARD_BEFORE", false)
    val hasPlayedWaddleBefore = prefs.getBoolean("HAS_PLAYED_WADDLE_BEFORE", false)

    // For these app variants the common-mistake game is marked as played.
    if (listOf("enkr", "enfr", "entr", "entw", "enes").contains(AppManager.getConstants().appCode)) {
        prefs.edit().run {
            putBoolean("HAS_PLAYED_COMMON_MISTAKE_BEFORE", true)
            // commit writes synchronously, so the read below already returns true for these
            // variants.
            commit()
        }
    }

    // This read must come after the forced write so that it reflects that write.
    val hasPlayedCommonMistakeBefore =
        prefs.getBoolean("HAS_PLAYED_COMMON_MISTAKE_BEFORE", false)

    // All five flags go in one update, so collectors never see a partial mix of old and new
    // values.
    model.mutableStateFlow.update {
        it.copy(
            hasPlayedTimeAttackBefore = hasPlayedTimeAttackBefore,
            hasPlayedInfiniteBefore = hasPlayedInfiniteBefore,
            hasVisitedLeaderBoardBefore = hasVisitedLeaderBoardBefore,
            hasPlayedWaddleBefore = hasPlayedWaddleBefore,
            hasPlayedCommonMistakeBefore = hasPlayedCommonMistakeBefore
        )
    }
}
