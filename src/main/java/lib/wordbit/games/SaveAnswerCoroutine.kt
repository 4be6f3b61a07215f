/*
 * Toggles a hint's item in UserWordStore and then runs the callback, all skipped when there is no
 * item. For example, with learnLevel 2, index 2 removes the item, while index 3 adds it at 3.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.data.user.ReviewRepository

internal class SaveAnswerCoroutine(
    private val word: HintWord,
    private val index: Int,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        word.item?.let {
            if (index == word.learnLevel) {
                ReviewRepository.UserWordStore.removeWord(index, it.id)
            } else {
                ReviewRepository.UserWordStore.addWord(index, it)
            }
            callback()
        }
    }

}
