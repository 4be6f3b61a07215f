/*
 * Suspending callable that returns the list's size without ever suspending.
 */
package lib.wordbit.games

class WordListSizeCoroutine {
    suspend operator fun invoke(words: List<String>): Int {
        return words.size
    }
}
