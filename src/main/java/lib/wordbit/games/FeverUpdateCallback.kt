/*
 * Reacts to a fever-grid result. On success, it has the view model append the line's word to the
 * correct words. On failure, nothing happens.
 */
package lib.wordbit.games

import lib.wordbit.games.infinity.FeverCustomGridView

internal class FeverUpdateCallback(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val wordLine: FeverCustomGridView.WordLine
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity._viewModel.updateCorrectWords(FeverWordAppender(wordLine))
        }
    }
}
