package lib.page.core

/** The most studied and the last studied level under the names the infinity level dialogs use. */
class MostStudiedSelector {
    fun select(orDefault: Boolean) = StudiedCategories.mostStudied(orDefault)
}

class RecentlyStudiedSelector {
    fun select(orDefault: Boolean) = StudiedCategories.recentlyStudied(orDefault)
}

typealias PlayingLevelReader = MostLearnedLevelReader
typealias RecentLevelReader = RecentlyLearnedLevelReader
