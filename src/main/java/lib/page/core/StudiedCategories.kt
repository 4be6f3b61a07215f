package lib.page.core

import lib.wordbit.data.user.CategoryTypeStore

/**
 * The game level the user studies most and the one studied last, from the study history: a word
 * category of the games' range is its own level, a picture-word category (50..99) belongs to the
 * Beginner level (-1). With no such history, orDefault gives the app's default level, else NONE.
 */
object StudiedCategories {
    const val NONE = -2

    private fun studiedLevels(): List<Int> = CategoryTypeStore.getHistoryItems().mapNotNull { (categoryId, _) ->
        when (categoryId) {
            in AppSettings.get().categoryStart..AppSettings.get().categoryEnd -> categoryId
            in 50..99 -> -1
            else -> null
        }
    }

    private fun fallback(orDefault: Boolean) = if (orDefault) AppManager.getConstants().defaultLevel else NONE

    fun mostStudied(orDefault: Boolean): Int =
        studiedLevels().groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: fallback(orDefault)

    fun recentlyStudied(orDefault: Boolean): Int = studiedLevels().lastOrNull() ?: fallback(orDefault)
}

/** The most studied level under the names the waddle screens use. */
class PilkyoLevelReader {
    fun getSelectedLevel(orDefault: Boolean) = StudiedCategories.mostStudied(orDefault)
}

class LikedCategoryProvider {
    fun getCategoryId(orDefault: Boolean) = StudiedCategories.mostStudied(orDefault)
}

/** The level studied last under the names the waddle screens use. */
class BridgeLevelReader {
    fun getSelectedLevel(orDefault: Boolean) = StudiedCategories.recentlyStudied(orDefault)
}

class RecentlyStudiedCategoryProvider {
    fun getCategoryId(orDefault: Boolean) = StudiedCategories.recentlyStudied(orDefault)
}

/** The same two levels under the names the time-attack pause and tutorial screens use. */
class MostStudiedCategory {
    fun getId(orDefault: Boolean) = StudiedCategories.mostStudied(orDefault)
}

class RecentlyStudiedCategory {
    fun getId(orDefault: Boolean) = StudiedCategories.recentlyStudied(orDefault)
}

class MostLearnedLevelReader {
    fun read(orDefault: Boolean) = StudiedCategories.mostStudied(orDefault)
}

class RecentlyLearnedLevelReader {
    fun read(orDefault: Boolean) = StudiedCategories.recentlyStudied(orDefault)
}
