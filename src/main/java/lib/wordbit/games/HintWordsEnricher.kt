/*
 * Copies each hint word with its stored learn level and favorite flag; a word with no item gets
 * level 0 and false.
 */
package lib.wordbit.games

import lib.wordbit.data.user.UserWordStore

class HintWordsEnricher {
    suspend operator fun invoke(words: List<HintWord>): List<HintWord> =
        words.map { old ->
            val learnLevel = old.item?.let { UserWordStore.getLearnLevel(it.id) } ?: 0
            val isFav = old.item?.let { UserWordStore.isFavorite(it.id) } ?: false
            old.copy(
                learnLevel = learnLevel,
                isFavorite = isFav
            )
        }
}
