/*
 * Saves a hint word's item to UserWordStore and then calls onSubmitted. A word with no item
 * returns early and triggers nothing.
 */
package lib.wordbit.games

import lib.wordbit.data.user.UserWordStore

class HintWordSubmitJob(
    private val word: HintWord,
    private val onSubmitted: () -> Unit
) {
    suspend fun submit() {
        val item = word.item ?: return
        UserWordStore.save(item)
        onSubmitted()
    }
}
