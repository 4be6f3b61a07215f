/*
 * Returns the first level flagged selected, or null when none is flagged or the list is empty.
 */
package lib.wordbit.games

internal class SelectedFolderFinder : suspend (List<GameLevel>) -> GameLevel? {

    
    override suspend operator fun invoke(items: 
        kotlin.collections.List<GameLevel>
    ): GameLevel? {
        return items.firstOrNull(GameLevel::selected)
    }
}
