/*
 * Returns a copy of the list with the activity's current lineText string added at the end; the
 * input list is not changed.
 */
package lib.wordbit.games

internal class LineTextAppender(
    private val activity: AlphaCrossInfinityActivity
) : (List<String>) -> List<String> {
    override fun invoke(p1: List<String>): List<String> = p1.toMutableList().apply {
        add(activity.lineText.toString())
    }
}
