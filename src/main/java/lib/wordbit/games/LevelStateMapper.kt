/*
 * Marks each level as selected, completed or free-trial by comparing its id with the given value
 * and with the stored migration and free levels; Beginner is matched by -1 instead of an id.
 */
package lib.wordbit.games

import lib.page.core.FreeLevelStore
import lib.page.core.MigrationLevelStore

internal fun LevelStateMapper(items: List<GameLevel>, i: Int): List<GameLevel> {
    return items.map { item ->
        val migrationLevel = MigrationLevelStore().read(false)
        var freeLevel = FreeLevelStore().read(false)
        when (item) {
            is GameLevel.Beginner -> {
                item.copy(
                    selected = i == -1,
                    isCompleted = migrationLevel == -1,
                    isFreeTrialLevel = freeLevel == -1
                )
            }

            is GameLevel.Normal -> {
                item.copy(
                    selected = i == item.id,
                    isFreeTrialLevel = freeLevel == item.id,
                    isCompleted = migrationLevel == item.id
                )
            }
        }
    }
}
