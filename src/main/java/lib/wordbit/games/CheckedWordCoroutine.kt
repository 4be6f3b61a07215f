/*
 * Adds the word to checkedWords while holding the mutex, then updates the correct/max counter
 * text.
 */
package lib.wordbit.games

import kotlinx.coroutines.sync.withLock

internal suspend fun AlphaCrossInfinityActivity.checkedWord(word: String) {
    checkedWordsMutex.withLock { checkedWords.add(word) }
    binding.watchField.text = "$correctCount/$maxCount"
}
