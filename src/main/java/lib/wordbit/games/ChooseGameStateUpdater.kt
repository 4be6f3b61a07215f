/*
 * Replaces only commonMistakeStatus in the view model's state.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

class ChooseGameStateUpdater(private val viewModel: ChooseGameViewModel) {
    suspend operator fun invoke(status: ChooseGameViewModel.ViewModelState.CommonMistakeStatus) {
        // update retries the copy if the state changes at the same time.
        viewModel.mutableStateFlow.update {
            it.copy(commonMistakeStatus = status)
        }
    }
}
