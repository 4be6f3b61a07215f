/*
 * Returns a copy of the given word list with the activity's current lineText added at the end. The
 * input list is not modified.
 */
package lib.wordbit.games

class AppendLineTextFunction(private val activity: AlphaCrossActivity) : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        val words = list.toMutableList()
        words.add(activity.lineText.toString())
        return words
    }
}
