/*
 * Removes entries matching the word from both hint queues. Returns the thunder queue's result, or
 * null when that queue was empty; the hammer result is discarded.
 */
package lib.wordbit.games

internal suspend fun AlphaCrossInfinityActivity.hintMatch(word: String): Boolean? {
    binding.quizPageFiled.hammerHintQueue.takeIf { it.isNotEmpty() }?.removeAll(HammerHintMatchPredicate(word))
    return binding.quizPageFiled.thunderHintQueue.takeIf { it.isNotEmpty() }?.removeAll(
        ThunderHintMatchPredicate(word)
    )
}
