package lib.wordbit.games

import kotlinx.coroutines.flow.MutableStateFlow

class HintWordTimestampUpdater(
    private val state: MutableStateFlow<HintWordsViewModel.State>
) : () -> Unit {

    override fun invoke() {
        updateTimestamp()
    }

    /**
     * Marks a change by storing the current time in changeRequestedAt, which makes the new State
     * differ from the old one unless both calls fall in the same millisecond.
     */
    fun updateTimestamp() {
        // Retry until the new timestamp is stored without losing a concurrent update
        var value: HintWordsViewModel.State
        do {
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(
                    changeRequestedAt = System.currentTimeMillis()
                )
            ))
    }
}
