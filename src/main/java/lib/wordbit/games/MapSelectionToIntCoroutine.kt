/*
 * Returns the integer value carried by a UI state. Despite being a suspend function, it never
 * actually suspends.
 */
package lib.wordbit.games

suspend fun mapSelectionToInt(item: CrossWordViewModel.UiState): Int {
    return item.value
}
