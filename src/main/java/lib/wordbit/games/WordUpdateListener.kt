/*
 * On a correct answer, asks the view model to add the word line's word to its correct words; a
 * wrong answer changes nothing.
 */
package lib.wordbit.games

internal class WordUpdateListener(
    private val activity: AlphaCrossInfinityActivity,
    private val wordLine: CustomGridView.WordLine
) : (Boolean) -> Unit {
    override fun invoke(correct: Boolean) {
        if (correct) {
            activity._viewModel.updateCorrectWords(GridWordAppender(wordLine))
        }
    }
}
