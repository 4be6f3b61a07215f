/*
 * Pulls the hint-word list out of a hint-words view state.
 */
package lib.wordbit.games

import lib.wordbit.games.HintWordsViewModel.State

class HintWordsMapper {
    suspend operator fun invoke(state: State): List<HintWord> = state.hintWords
}
