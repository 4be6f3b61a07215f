/*
 * Returns a copy of the given word list with the activity's current line text appended to it. The
 * input list is left unchanged.
 */
package lib.wordbit.games

internal class ReviewLineTextAppender(
    private val activity: AlphaCrossReviewInfinityActivity
) : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        val container = list.toMutableList()
        val word = activity.lineText.toString()
        container.add(word)
        return container
    }
}
