package lib.page.core

import android.database.Cursor
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.CategoryTypeStore

/**
 * The one source of study items: every read goes through WordbitDbHelper.INSTANCE. Items read by
 * id are kept until clear() or reload(). It also holds the item being studied
 * (ItemNoteStore.currentItem), and each item made current is added to the study history.
 * ItemStore, ItemLoader, ItemManager, ItemLookup and WordItemRepository are this object.
 */
object ItemRepository {
    private val cache = HashMap<Int, Item3>()
    private val db get() = WordbitDbHelper.INSTANCE

    private fun first(cursor: Cursor): Item3? = cursor.use { if (it.moveToFirst()) Item3.fromCursor(it) else null }

    /** The item with this item_list id (or, failing that, items id); null when there is none. */
    @Synchronized
    fun getItem(id: Int): Item3? = cache[id] ?: loadItem(id)?.also { cache[id] = it }

    fun findItem(id: Int): Item3? = getItem(id)

    /** Reads the item again from the database, past the cache. */
    @Synchronized
    fun loadItem(id: Int): Item3? = first(db.queryItemById(id))

    /** The item with this id when it belongs to the category, else null. */
    @Synchronized
    fun getItem(categoryId: Int, itemId: Int): Item3? = first(db.queryItemInCategory(categoryId, itemId))

    /** The item after this one in the study order of the active categories, or null at the end. */
    @Synchronized
    fun getNextItem(item: Item3): Item3? = first(db.queryAdjacentItem(WordbitDbHelper.SearchDirection.NEXT, item))

    /** The item before this one in the study order of the active categories, or null at the start. */
    @Synchronized
    fun getPrevItem(item: Item3): Item3? = first(db.queryAdjacentItem(WordbitDbHelper.SearchDirection.PREV, item))

    /** The first item to study in the active categories. */
    @Synchronized
    fun findFirstItem(): Item3? = first(db.queryNextItem(Int.MIN_VALUE, 0))

    /** 1-based position of the item within its category (e.g. 3 for "3/12"), 0 when it is not there. */
    @Synchronized
    fun getItemIndex(categoryId: Int, id: Int): Int =
        getItem(categoryId, id)?.let { db.getItemRank(it.pos, categoryId) } ?: 0

    fun getItemPosition(categoryId: Int, itemId: Int): Int = getItemIndex(categoryId, itemId)

    /** Up to count other items of the item's category, in random order (the quiz's wrong answers). */
    @Synchronized
    fun getPeers(item: Item3, count: Int): List<Item3> = db.queryRandomPeer(item, count).use { c ->
        generateSequence { if (c.moveToNext()) Item3.fromCursor(c) else null }.toList()
    }

    /** The items of a category in study order. */
    fun getItemsInCategory(categoryId: Int): List<Item3> =
        db.queryItemIdsInCategory(categoryId).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
            .mapNotNull { getItem(it) }

    /** Makes the item the one being studied and adds it to the study history. */
    fun setCurrentItem(item: Item3) {
        ItemNoteStore.currentItem = item
        CategoryTypeStore.addHistory(item.categoryId, item.id)
    }

    /** Categories with ids start..end as (id, title), in id order. */
    @Synchronized
    fun getCategories(start: Int, end: Int): List<Pair<Int, String>> =
        db.queryCategoryRange(start, end)?.use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(c.getColumnIndexOrThrow("id")) to c.getString(c.getColumnIndexOrThrow("title")) else null }
                .toList()
        } ?: emptyList()

    @Synchronized
    fun clear() = cache.clear()

    /** Forgets cached items and opens the database again (a newer bundled one is copied in first). */
    @Synchronized
    fun reload() {
        cache.clear()
        db.initDatabase()
    }
}

typealias ItemStore = ItemRepository
typealias ItemLoader = ItemRepository
typealias ItemManager = ItemRepository
typealias ItemLookup = ItemRepository
typealias WordItemRepository = ItemRepository

/** Which categories to pick from: all, or only those the games offer (AppSettings.getConfig()). */
class CategoryQuery {
    var gamesOnly = false
        private set

    fun withRewardedDisplay(): CategoryQuery = apply { gamesOnly = true }
}

/** Categories of the content database. */
class CategoryRepository private constructor() {
    /** The default category among those the query allows (the first by position when none is default). */
    @Synchronized
    fun pick(query: CategoryQuery): Item3.Category {
        val config = AppSettings.getConfig()
        val found = ArrayList<Pair<Item3.Category, Boolean>>()
        WordbitDbHelper.INSTANCE.queryCategories().use { c ->
            while (c.moveToNext()) {
                val id = c.getInt(c.getColumnIndexOrThrow("category_id"))
                if (query.gamesOnly && (id !in config.categoryStart..config.categoryEnd || id in config.excludedCategoryIds)) continue
                val category = Item3.Category(id, c.getString(c.getColumnIndexOrThrow("category_title")),
                    c.getInt(c.getColumnIndexOrThrow("category_pos")), c.getInt(c.getColumnIndexOrThrow("category_count")))
                val index = c.getColumnIndex("category_default")
                found.add(category to (index >= 0 && c.getInt(index) == 1))
            }
        }
        return (found.firstOrNull { it.second } ?: found.first()).first
    }

    companion object {
        @JvmStatic
        val instance = CategoryRepository()
    }
}
