/*
 * When the result is successful, adds the hinted line's word to the view model's correct words. A
 * failed result changes nothing.
 */
package lib.wordbit.games

class UpdateCorrectWordsOnResult(
    private val activity: AlphaCrossActivity,
    private val wordLine: CustomGridView.WordLine
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            this.activity._viewModel.updateCorrectWords(AppendHintWordFunction(this.wordLine))
        }
    }
}
