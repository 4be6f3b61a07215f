package lib.wordbit.data.user

import android.content.ContentValues
import lib.wordbit.data.data3.Item3

/**
 * The learn level (1 unknown, 2 uncertain, 3 learned, 0 none) and favourite mark of each study
 * item, kept in the user database (table user_word, one row per item id) and read into memory on
 * first use; refresh() reads them again. The games' and the lists' names for the same
 * operations (setLevel, addWord, addItem, toggleBookmark …) are the same store.
 */
object UserWordStore {
    private class State(var level: Int = 0, var levelTime: Long = 0, var favorite: Boolean = false, var favoriteTime: Long = 0)

    private var states: HashMap<Int, State>? = null
    private val db get() = SettingDatabaseHelper.get().writableDatabase

    @Synchronized
    private fun states(): HashMap<Int, State> = states ?: HashMap<Int, State>().also { map ->
        db.rawQuery("SELECT item_id, level, level_time, favorite, favorite_time FROM user_word", null).use { c ->
            while (c.moveToNext()) {
                map[c.getInt(0)] = State(c.getInt(1), c.getLong(2), c.getInt(3) != 0, c.getLong(4))
            }
        }
        states = map
    }

    @Synchronized
    private fun update(id: Int, change: State.() -> Unit) {
        val state = states().getOrPut(id) { State() }.apply(change)
        db.insertWithOnConflict("user_word", null, ContentValues().apply {
            put("item_id", id)
            put("level", state.level)
            put("level_time", state.levelTime)
            put("favorite", if (state.favorite) 1 else 0)
            put("favorite_time", state.favoriteTime)
        }, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Forgets what was read, so the next call reads the database again. */
    @Synchronized
    fun refresh() {
        states = null
    }

    // learn levels

    fun getLearnLevel(id: Int): Int = synchronized(this) { states()[id]?.level ?: 0 }
    fun getLevel(id: Int): Int = getLearnLevel(id)
    fun getListType(id: Int): Int = getLearnLevel(id)

    fun setLearnLevel(level: Int, item: Item3) = update(item.id) {
        this.level = level
        levelTime = System.currentTimeMillis()
    }

    fun setLevel(level: Int, item: Item3) = setLearnLevel(level, item)
    fun addWord(level: Int, item: Item3) = setLearnLevel(level, item)
    fun addItem(type: Int, item: Item3) = setLearnLevel(type, item)

    /** Takes the item off this level; an item at another level keeps its own. */
    fun clearLearnLevel(level: Int, id: Int) {
        if (getLearnLevel(id) == level) update(id) { this.level = 0 }
    }

    fun clearLevel(level: Int, id: Int) = clearLearnLevel(level, id)
    fun removeWord(level: Int, id: Int) = clearLearnLevel(level, id)
    fun removeItem(type: Int, id: Int) = clearLearnLevel(type, id)

    fun getIdsAtLevel(level: Int): List<Int> = synchronized(this) { states().filterValues { it.level == level }.keys.sorted() }

    /** Number of items set to unknown or uncertain at a time in from until to (ms). */
    fun countMarkedForReview(from: Long, to: Long): Int = markedForReview(from, to).size

    /** (item id, level) of the items set to unknown or uncertain at a time in from until to (ms), oldest first. */
    fun markedForReview(from: Long, to: Long): List<Pair<Int, Int>> = synchronized(this) {
        states().entries.filter { (_, s) -> (s.level == 1 || s.level == 2) && s.levelTime in from until to }
            .sortedBy { it.value.levelTime }.map { it.key to it.value.level }
    }

    // favourites

    fun isFavorite(id: Int): Boolean = synchronized(this) { states()[id]?.favorite == true }
    fun isBookmarked(id: Int): Boolean = isFavorite(id)

    /** Marks or unmarks the item as a favourite; returns whether it is one now. */
    fun toggleFavorite(item: Item3): Boolean {
        val favorite = !isFavorite(item.id)
        update(item.id) {
            this.favorite = favorite
            favoriteTime = System.currentTimeMillis()
        }
        return favorite
    }

    fun toggleBookmark(item: Item3): Boolean = toggleFavorite(item)
    fun save(item: Item3): Boolean = toggleFavorite(item)
    fun markWord(item: Item3): Boolean = toggleFavorite(item)

    val favoriteCount: Int get() = synchronized(this) { states().values.count { it.favorite } }

    /** (item id, review type) of marked items, latest change first: 5 favourite, else the learn level. */
    fun reviewEntries(): List<Pair<Int, Int>> = synchronized(this) {
        states().entries.flatMap { (id, s) ->
            listOfNotNull(
                if (s.favorite) Triple(id, 5, s.favoriteTime) else null,
                if (s.level == 1 || s.level == 2) Triple(id, s.level, s.levelTime) else null,
            )
        }.sortedByDescending { it.third }.map { it.first to it.second }
    }
}

/** The lists screen's name for UserWordStore (list type = learn level, bookmark = favourite). */
typealias UserListManager = UserWordStore
