/*
 * Keeps the hint badges in sync with stored hint counts, loading them on Dispatchers.Default; a
 * newer emission cancels any unfinished load or badge update.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.flowOn
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun WaddleActivity.hintBadgeCollector(binding: LayoutWaddleHintGroupBinding) {
    hintCountPrefsFlow()
        .mapLatest { loadHintCounts(it) }
        .flowOn(Dispatchers.Default)
        .collectLatest { hintCounts ->
            // 現在のヒント数をUIに反映
            binding.hintBulb.badgeText = hintCounts.first.toString()
            // The first value of the pair goes to the bulb badge and the second to the eraser
            // badge.
            binding.hintEraser.badgeText = hintCounts.second.toString()
        }
}
