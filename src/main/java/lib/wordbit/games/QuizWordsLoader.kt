/*
 * Builds hint words from the activity's quiz map and stores them in the shared state.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update
import lib.page.core.WordItemRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import lib.wordbit.games.HintWordsViewModel.State

class QuizWordsLoader(
    private val activity: AlphaCrossInfinityActivity,
    private val states: MutableStateFlow<State>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each quiz value gives its first element as item id and lookup key, and its third as the
        // word.
        val words = activity.quizMap.values.map { quiz ->
            HintWord(
                itemId = quiz.first,
                word = quiz.third,
                item = WordItemRepository.getItem(quiz.first)
            )
        }
        // A fresh timestamp lets the state flow emit again even when the word list is unchanged.
        states.update { old ->
            old.copy(
                hintWords = words,
                changeRequestedAt = System.currentTimeMillis()
            )
        }
    }
}
