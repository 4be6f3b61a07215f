/*
 * Writes the counts as "correct/max", for example 7/20, into the watch field.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

// 正解数/最大数の表示を更新する
private suspend fun CoroutineScope.WatchFieldUpdater(activity: AlphaCrossReviewInfinityActivity) {
    with(activity) {
        binding.watchField.text = correctCount.toString() + "/" + maxCount
    }
}
