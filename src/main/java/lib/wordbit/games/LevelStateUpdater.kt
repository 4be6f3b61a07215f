/*
 * Replaces only the infinity status in the view model's state and keeps the other fields.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

internal fun LevelStateUpdater(model: ChooseGameViewModel, status: ChooseGameViewModel.ViewModelState.InfinityStatus) {
    model.mutableStateFlow.update {
        it.copy(
            infinityStatus = status
        )
    }
}
