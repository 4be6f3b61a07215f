/*
 * Returns the first level flagged selected, or null when none is.
 */
package lib.wordbit.games

internal fun FirstSelectedLevel(items: List<GameLevel>): GameLevel? {
    return items.firstOrNull { item -> item.selected }
}
