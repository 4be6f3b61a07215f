package lib.wordbit.games

import lib.page.core.UserDataManager

internal fun LevelStateBuilder(result: UserDataManager.WordSearchInfinityData?, level: GameLevel): ChooseGameViewModel.ViewModelState.InfinityStatus {
    return ChooseGameViewModel.ViewModelState.InfinityStatus(
        background = result?.blockCount ?: 1,
        time = result?.duration ?: 0L,
        level = level.name
    )
}
