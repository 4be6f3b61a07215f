/*
 * Returns a new list in which only the first entry whose word equals the lowercased target is
 * marked found. Stored words are compared as they are, without lowercasing.
 */
package lib.wordbit.games

import lib.page.core.WordMean

internal class WordHighlighter(
    private val word: String,
) : (List<WordMean>) -> List<WordMean> {

    override fun invoke(words: List<WordMean>): List<WordMean> {
        val list = words.map(WordMean::copy).toMutableList()
        val needle = word.lowercase()
        val index = list.indexOfFirst { it.word == needle }

        // When nothing matches, indexOfFirst gives -1 and getOrNull returns null, so the list
        // comes back with nothing marked.
        list.getOrNull(index)?.let { list[index] = it.copy(matched = true) }
        return list.toList()
    }
}
