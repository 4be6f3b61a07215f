/*
 * Drives stage progress from emitted word lists by changing the activity's level, limit, board
 * size and stage directly. The first emission is skipped. An empty list moves to the next level,
 * grows the board from the difficulty table and builds a new puzzle. A list in which every word is
 * solved clears both meaning lists on the ViewModel.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lib.page.core.WordMean
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import kotlin.math.max

class WordListCollector(private val activity: AlphaCrossActivity) : FlowCollector<List<WordMean>> {

    private var emitCount: Int = 0
    override suspend fun emit(words: List<WordMean>) {
        // The counter belongs to this collector instance, so only the first emission it ever
        // receives is skipped, even across several collections.
        val index = emitCount++
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        // Skip the first emission
        if (index == 0) {
            return
        }

        // An empty list means the current stage is cleared
        if (words.isEmpty()) {
            activity.level++

            if (!activity.isDebugMode) {
                activity.limit++

                val levelPair = activity.config.levelDifficulties().firstOrNull {
                    // A range such as "10-" parses to [10, MAX_VALUE], so a missing or non-numeric
                    // bound leaves that end open; the first entry that matches wins.
                    val pair = it.levelRange().split("-").map { t -> t.toIntOrNull() ?: Int.MAX_VALUE }
                    pair[0] <= activity.level && activity.level <= pair[1]
                }

                // A board size of "5x4" gives hv [5, 4]; if no range matches, the board falls back
                // to 3x3.
                val hv = levelPair?.boardSize()?.split("x")?.map { t -> t.toInt() } ?: listOf(3, 3)

                // The board never shrinks and is never smaller than 3, so hBlock 6 with hv[0] 5
                // stays 6.
                activity.hBlock = max(activity.hBlock, max(3, hv[0]))
                activity.vBlock = max(activity.vBlock, max(3, hv[1]))

                CLog.d("JDOE_CROSS", "LEVEL :: ${activity.level}, H :: ${activity.hBlock}, V :: ${activity.vBlock}")
            }

            activity.makeCrossPuzzle(activity.hBlock, activity.vBlock, activity.limit)

            activity.stage.update { it + 1 }

            EventLogger.sendEventLog("word_search_next_stage")

            return
        }

        if (words.all { it.isSolved() }) {
            activity._viewModel.updateEvenMeans(EvenMeansEmptier)
            activity._viewModel.updateOddMeans(OddMeansEmptier)
        }
    }
}
