/*
 * A suspending call that returns the element count of the list, which is zero for an empty list.
 */
package lib.wordbit.games

/**
 * Maps a word list to its size.
 */
class ListSizeCoroutine {
    suspend fun listSize(list: List<String>): Int = list.size
}
