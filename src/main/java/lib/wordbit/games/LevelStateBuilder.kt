/*
 * Builds the infinity status for a level, falling back to stage 1 and zero duration when there is
 * no saved data.
 */
package lib.wordbit.games

import lib.page.core.UserDataManager

internal fun LevelStateBuilder(result: UserDataManager.WordSearchInfinityData?, level: GameLevel): ChooseGameViewModel.ViewModelState.InfinityStatus {
    return ChooseGameViewModel.ViewModelState.InfinityStatus(
        stage = result?.stage ?: 1,
        duration = result?.duration ?: 0L,
        level = level.name
    )
}
