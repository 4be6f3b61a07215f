/*
 * Returns a copy of the given word list with the fever grid line's word appended to it. The input
 * list is left unchanged.
 */
package lib.wordbit.games

import lib.wordbit.games.infinity.FeverCustomGridView

internal class FeverWordAppender(
    private val wordLine: FeverCustomGridView.WordLine
) : (List<String>) -> List<String>  {
    override fun invoke(list: List<String>): List<String> {
        val container = list.toMutableList()
        container.add(wordLine.word)
        return container
    }
}
