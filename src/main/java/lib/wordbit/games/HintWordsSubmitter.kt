/*
 * Hands a hint-word list to the adapter through submitList.
 */
package lib.wordbit.games

class HintWordsSubmitter(
    private val adapter: HintWordAdapter
) {
    suspend operator fun invoke(list: List<HintWord>) {
        adapter.submitList(list)
    }
}
