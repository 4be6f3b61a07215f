/*
 * Maps any string list to an empty list and drops every entry.
 */
package lib.wordbit.games

internal object EmptyStringListMapper : (List<String>) -> List<String> {
    override fun invoke(p1: List<String>): List<String> = emptyList()
}
