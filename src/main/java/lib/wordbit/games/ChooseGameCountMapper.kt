/*
 * Maps loaded GrammerMistakesData to a CommonMistakeStatus and passes null input through as null.
 */
package lib.wordbit.games

import lib.page.core.UserDataManager

class ChooseGameCountMapper {
    suspend operator fun invoke(result: UserDataManager.GrammerMistakesData?): ChooseGameViewModel.ViewModelState.CommonMistakeStatus? {
        if (result == null) return null
        // The first value sums answers and mistakes, and a null list counts as zero. For example,
        // 3 answers and a null mistakes list give 3.
        return ChooseGameViewModel.ViewModelState.CommonMistakeStatus(
            (result.answers?.size ?: 0) + (result.mistakes?.size ?: 0),
            result.wordList?.size ?: 0,
            result.elapsedTime
        )
    }
}
