/*
 * Converts each GameLevel into the StudyItem of matching kind, keeping order and size, with
 * selected and isCleared always false.
 */
package lib.wordbit.games.waddle

import lib.wordbit.games.GameLevel
import lib.wordbit.games.infinity.StudyItem

internal fun mapCategoryItems(categories: List<GameLevel>, levelValue: Int): List<StudyItem> {
    return categories.map {
        when (it) {
            is GameLevel.Beginner -> {
                StudyItem.Beginner(
                    it.id, it.name,
                    isLock = levelValue == -1,
                    selected = false,
                    categories = it.categories,
                    isCleared = false,
                )
            }

            is GameLevel.Normal -> {
                StudyItem.Normal(
                    it.id, it.name,
                    isLock = levelValue == it.id,
                    selected = false,
                    isCleared = false,
                )
            }
        }
    }
}
