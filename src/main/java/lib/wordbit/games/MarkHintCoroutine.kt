/*
 * Marks a hint's item in UserWordStore and then runs the callback; when the hint has no item,
 * neither step happens.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.data.user.ReviewRepository

internal class MarkHintCoroutine(
    private val word: HintWord,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        word.item?.let {
            ReviewRepository.UserWordStore.markWord(it)
            callback()
        }
    }

}
