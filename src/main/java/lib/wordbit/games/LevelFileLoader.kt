/*
 * Reads saved infinity progress from a file named by the level's id.
 */
package lib.wordbit.games

import lib.page.core.UserDataManager

internal fun LevelFileLoader(level: GameLevel): UserDataManager.WordSearchInfinityData? {
    return UserDataManager
        .getWordSearchInfinityData("word_search_infinity_${level.id}.bin")
}
