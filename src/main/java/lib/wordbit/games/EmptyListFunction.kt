/*
 * A list update that ignores its input and always returns an empty list.
 */
package lib.wordbit.games

object EmptyListFunction : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> {
        return emptyList()
    }
}
