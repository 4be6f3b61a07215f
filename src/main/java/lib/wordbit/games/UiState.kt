/*
 * Represents screen state as either loading or holding loaded content.
 */
package lib.wordbit.games

sealed class UiState<out T : Any?> {
    object Loading : UiState<Nothing>() {
        val isLoading: Boolean = true
    }
    data class Content<out T>(val content: T) : UiState<T>()
}
