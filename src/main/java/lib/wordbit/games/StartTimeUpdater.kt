package lib.wordbit.games

import lib.page.core.bc5

internal class StartTimeUpdater(
    private val stateFlow: bc5<HintWordsViewModel.State>,
) : () -> Unit {
    override fun invoke() {
        // Retry the compare-and-set until no concurrent change got in between
        while (true) {
            val oldState = stateFlow.value
            // Only changeRequestedAt changes; every other field comes from the snapshot just read.
            if (stateFlow.a(oldState, oldState.copy(changeRequestedAt = System.currentTimeMillis()))) {
                break
            }
        }
    }

}
