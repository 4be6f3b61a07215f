package lib.wordbit.data.user

import lib.page.core.Prefs
import lib.page.core.WordbitDbHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * What the user studies and has studied: the active categories (ids joined as "100, 101" for
 * SQL IN lists), the learn-level filter, the study history (category and item of each card
 * made current, newest last, at most 100) and counts derived from them. Kept in Prefs.
 */
object CategoryTypeStore {
    private const val KEY_CATEGORIES = "ACTIVE_CATEGORY_IDS"
    private const val KEY_HISTORY = "STUDY_HISTORY"
    private const val HISTORY_SIZE = 100

    private var categories: List<Int>? = null

    /** The active categories; the database's default categories until the user picks some. */
    @Synchronized
    fun getCategories(): List<Int> = (categories ?: Prefs.getString(KEY_CATEGORIES, "").split(",")
        .mapNotNull { it.trim().toIntOrNull() }.also { categories = it })
        .ifEmpty { defaultCategories().also { categories = it } }

    private fun defaultCategories(): List<Int> =
        WordbitDbHelper.INSTANCE.database.rawQuery("SELECT id FROM category_list WHERE is_default = 1 ORDER BY pos", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
        }

    @Synchronized
    fun setCategories(ids: List<Int>) {
        categories = ids
        Prefs.putString(KEY_CATEGORIES, ids.joinToString(","))
    }

    val activeCategoryIds: String get() = getCategories().joinToString(", ")

    /** Reads the stored categories again. */
    @Synchronized
    fun reload() {
        categories = null
    }

    /** Which learn levels the study shows ("all", "unknown", "uncertain", "learned"). */
    fun setLearnLevel(level: String) = Prefs.putString("LEARN_LEVEL_FILTER", level)
    fun getLearnLevel(): String = Prefs.getString("LEARN_LEVEL_FILTER", "all")

    /** Favourites beyond this many bring the backup reminder. */
    val backupRemindCount: Int get() = Prefs.getInt("BACKUP_REMIND_COUNT", 100)

    // study history

    /** (category id, item id) of the cards studied, oldest first. */
    fun getHistoryItems(): List<Pair<Int, Int>> =
        Prefs.getString(KEY_HISTORY, "").split(",").mapNotNull { entry ->
            val parts = entry.split(":")
            if (parts.size == 2) parts[0].toIntOrNull()?.let { c -> parts[1].toIntOrNull()?.let { c to it } } else null
        }

    /** The matching game plays the words of the history. */
    fun getMatchingGameHistory(): List<Pair<Int, Int>> = getHistoryItems()

    @Synchronized
    fun addHistory(categoryId: Int, itemId: Int) {
        val history = (getHistoryItems().filter { it.second != itemId } + (categoryId to itemId)).takeLast(HISTORY_SIZE)
        Prefs.putString(KEY_HISTORY, history.joinToString(",") { "${it.first}:${it.second}" })
    }

    fun getStudyCount(): Int = getHistoryItems().size

    /**
     * Items set to unknown or uncertain in a review period counted back from date (yyyyMMdd):
     * that day, the day before, the last 7 days or the last 30 days.
     */
    fun getReviewCount(date: String, period: Int): Int =
        reviewWindow(date, period)?.let { (from, to) -> UserWordStore.countMarkedForReview(from, to) } ?: 0

    /** The times (from, until; ms) of a review period counted back from date (yyyyMMdd); null for others. */
    fun reviewWindow(date: String, period: Int): Pair<Long, Long>? {
        val day = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(date) ?: return null
        }
        val end = day.timeInMillis + DAY
        return when (period) {
            DeliveryCategory.ReviewPeriod.getToday() -> end - DAY to end
            DeliveryCategory.ReviewPeriod.getYesterday() -> end - 2 * DAY to end - DAY
            DeliveryCategory.ReviewPeriod.getWeek() -> end - 7 * DAY to end
            DeliveryCategory.ReviewPeriod.getMonth() -> end - 30 * DAY to end
            else -> null
        }
    }

    private const val DAY = 24 * 60 * 60 * 1000L

    // guide flags of the study cards

    /** The user has opened the TTS settings from a card: the TTS help is not offered again. */
    val isRecordMode: Boolean get() = UserPrefs.isTtsOpen()
    val isCategoryTypeSet: Boolean get() = UserPrefs.isTtsOpen()

    /** The detail part of the cards is open. */
    val isDetailOpened: Boolean get() = UserPrefs.isOpenDetail()
    fun setGuideShown(shown: Boolean) = UserPrefs.setOpenDetail(shown)

    fun setTutorialComplete(complete: Boolean) = Prefs.putBoolean("tutorial_complete", complete)

    /** (item id, category id, word) of words of the active categories with lengthLimit letters at most. */
    fun loadCategoryWords(lengthLimit: Int): List<Triple<Int, Int, String>> {
        val categories = ArrayList(getCategories().map { it to "" })
        return WordbitDbHelper.INSTANCE.queryLengthRangeItems(categories, lengthLimit).use { c ->
            generateSequence { if (c.moveToNext()) Triple(c.getInt(0), c.getInt(1), c.getString(2)) else null }.toList()
        }
    }
}

/** Codes of the review periods the delivery offers. */
object DeliveryCategory {
    object ReviewPeriod {
        fun getToday() = 1
        fun getYesterday() = 2
        fun getWeek() = 3
        fun getMonth() = 4
        fun getStudy() = 5
        fun getSetting() = 6
        fun getInterval() = 7
    }
}
