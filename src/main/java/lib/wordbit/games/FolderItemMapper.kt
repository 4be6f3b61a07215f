/*
 * Returns a copy of the level list with the selected, latest and areaLatest flags set. Each item
 * is matched against the current level and against two stored preference ids. Beginner items match
 * the value -1, and Normal items match their own id.
 */
package lib.wordbit.games

import lib.page.core.AreaLatestLevelPref
import lib.page.core.LatestLevelPref

internal class FolderItemMapper(private val currentLevel: Int) :
    suspend (List<GameLevel>) -> List<GameLevel> {

    
    override suspend operator fun invoke(levels: 
        kotlin.collections.List<GameLevel>
    ): 
        
        kotlin.collections.List<GameLevel>
    {
        var updated: GameLevel
        val collection: 
            
            kotlin.collections.
            MutableCollection<GameLevel> =
            kotlin.collections.ArrayList(levels.size)
        for (item in levels) {
            // Both preferences are read again on every pass of the loop, so a list of n items
            // reads each preference n times; an empty list reads neither.
            val latestId = 
                LatestLevelPref().get(false)
            val areaLatestId = 
                AreaLatestLevelPref().get(false)
            // Example: with currentLevel 7, a Normal item with id 7 gets selected = true, and a
            // Beginner item gets selected = true only when currentLevel is -1.
            when (item) {
                is GameLevel.Beginner  -> {
                    updated =
                        item.copy(selected = currentLevel == -1,
                            latest = latestId == -1,
                            areaLatest = areaLatestId == -1
                        )
                    collection.
                        add(updated)
                }
                is GameLevel.Normal    -> {
                    updated =
                        item.copy(selected = currentLevel == item.
                            id,
                            latest = latestId == item.
                            id,
                            areaLatest = areaLatestId == item.
                            id
                        )
                    collection.
                        add(updated)
                }
            }
        }
        // toList hands back a read-only list holding the items in input order.
        return collection.toList()
    }
}
