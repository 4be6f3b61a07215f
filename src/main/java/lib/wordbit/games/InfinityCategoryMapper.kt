/*
 * Converts game levels into selectable study items, deciding the selected one from the given id.
 */
package lib.wordbit.games

import lib.wordbit.games.infinity.StudyItem

class InfinityCategoryMapper(private val selectedId: Int) {
    suspend operator fun invoke(levels: List<GameLevel>): List<StudyItem> {
        return levels.map { level ->
            when (level) {
                is GameLevel.Beginner -> {
                    // A beginner entry counts as selected only when selectedId is -1, whatever its
                    // own id. Its trailing positional values are -1, false and 0L.
                    StudyItem.Beginner(
                        id = level.id,
                        name = level.name,
                        selected = selectedId == -1,
                        isMostStudied = false,
                        isRecentlyStudied = false,
                        categories = level.categories,
                        -1,
                        false,
                        0L
                    )
                }

                is GameLevel.Normal -> {
                    // Normal entries compare their own id: with selectedId 3, only the level with
                    // id 3 is selected, and with -1 none is.
                    StudyItem.Normal(
                        id = level.id,
                        name = level.name,
                        selected = selectedId == level.id,
                        isMostStudied = false,
                        isRecentlyStudied = false,
                        -1,
                        false,
                        0L
                    )
                }
            }
        }
    }
}
