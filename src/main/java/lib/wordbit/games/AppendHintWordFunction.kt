/*
 * Returns a copy of the given word list with the hinted word line's word added at the end, leaving
 * the input unchanged.
 */
package lib.wordbit.games

class AppendHintWordFunction(private val wordLine: CustomGridView.WordLine) : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        val words = list.toMutableList()
        words.add(wordLine.word)
        return words
    }
}
