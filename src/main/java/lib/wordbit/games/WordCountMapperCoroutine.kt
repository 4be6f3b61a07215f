package lib.wordbit.games

/**
 * Maps a list of meaning strings to its size, so three entries give 3.
 */
class WordCountMapperCoroutine {
    suspend operator fun invoke(wordMeans: List<String>): Int {
        return wordMeans.size
    }

}
