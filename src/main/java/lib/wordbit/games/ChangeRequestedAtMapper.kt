/*
 * Reads the change-request timestamp out of a hint-words view state.
 */
package lib.wordbit.games

import lib.wordbit.games.HintWordsViewModel.State

class ChangeRequestedAtMapper {
    suspend operator fun invoke(state: State): Long = state.changeRequestedAt
}
