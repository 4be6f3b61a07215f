package lib.wordbit.games

import kotlinx.coroutines.flow.MutableStateFlow

internal class StartTimeUpdater(
    private val stateFlow: MutableStateFlow<HintWordsViewModel.State>,
) : () -> Unit {
    override fun invoke() {
        // Retry the compare-and-set until no concurrent change got in between
        while (true) {
            val oldState = stateFlow.value
            // Only changeRequestedAt changes; every other field comes from the snapshot just read.
            if (stateFlow.compareAndSet(oldState, oldState.copy(changeRequestedAt = System.currentTimeMillis()))) {
                break
            }
        }
    }

}
