package lib.page.core

import lib.wordbit.data.user.CategoryTypeStore

/**
 * The word category the user has studied most, from the study history: its id, or -1 for a
 * category of the beginner group (ids 50..99) unless [includeBeginner] asks for the category
 * itself; 0 when nothing has been studied. The games mark that level in their level lists.
 */
open class MostStudiedCategory {
    open fun getId(includeBeginner: Boolean): Int =
        CategoryTypeStore.getHistoryItems().groupingBy { it.first }.eachCount().maxByOrNull { it.value }?.key.asLevel(includeBeginner)

    fun select(includeBeginner: Boolean) = getId(includeBeginner)

    fun read(includeBeginner: Boolean) = getId(includeBeginner)

    protected fun Int?.asLevel(includeBeginner: Boolean): Int = when {
        this == null -> 0
        !includeBeginner && this in 50..99 -> -1
        else -> this
    }
}

/** The category of the word studied last, in the same terms as [MostStudiedCategory]. */
class RecentlyStudiedCategory : MostStudiedCategory() {
    override fun getId(includeBeginner: Boolean): Int =
        CategoryTypeStore.getHistoryItems().lastOrNull()?.first.asLevel(includeBeginner)
}

typealias MostStudiedSelector = MostStudiedCategory
typealias MostLearnedLevelReader = MostStudiedCategory
typealias PlayingLevelReader = MostStudiedCategory
typealias RecentlyStudiedSelector = RecentlyStudiedCategory
typealias RecentlyLearnedLevelReader = RecentlyStudiedCategory
typealias RecentLevelReader = RecentlyStudiedCategory
