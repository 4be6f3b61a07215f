package lib.wordbit.games

import lib.page.core.ht0
import lib.wordbit.data.user.ReviewRepository

internal class MarkHintCoroutine(
    private val word: HintWord,
    private val callback: () -> Unit
) : suspend (ht0) -> Unit {
    override suspend fun invoke(scope: ht0) {
        // A null item skips both the mark and the callback.
        word.item?.let {
            ReviewRepository.UserWordStore.markWord(it)
            callback()
        }
    }

}
