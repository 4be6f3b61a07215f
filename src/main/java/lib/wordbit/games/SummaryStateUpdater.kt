/*
 * Writes a WaddleStatus, which may be null, into the model's state flow and keeps every other
 * field of the current state.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.MutableStateFlow

internal class SummaryStateUpdater(private val model: ChooseGameViewModel) :
    suspend (ChooseGameViewModel.ViewModelState.WaddleStatus?) -> Unit {

    
    override suspend operator  
            fun invoke(status: ChooseGameViewModel.ViewModelState.
                WaddleStatus?
    ) {
        var value: ChooseGameViewModel.ViewModelState
        val stateFlow: MutableStateFlow<ChooseGameViewModel.ViewModelState> = 
            model.mutableStateFlow
        // The compare-and-set loop retries if another writer changed the state between the read
        // and the write, so that writer's changes to other fields are not overwritten.
        do {
            value = stateFlow.value
        }
        while (!stateFlow.compareAndSet(value,
            value.copy(waddleStatus = status)))
    }
}
