/*
 * Returns a copy of the given list with the word line's word added at the end.
 */
package lib.wordbit.games

internal class GridWordAppender(
    private val wordLine: CustomGridView.WordLine
) : (List<String>) -> List<String> {
    override fun invoke(p1: List<String>): List<String> = p1.toMutableList().apply {
        add(wordLine.word)
    }
}
