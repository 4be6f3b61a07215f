/*
 * Provides all database access for the app through one SQLCipher database that ships in the assets
 * and is copied to the app's databases folder. The shared instance is built by the companion from
 * AppSettings, and its constructor loads the native libraries and calls initDatabase, which copies
 * and opens the file before any query can run. The query methods put together raw SQL from shared
 * column lists and join fragments, mostly item_list → mapping → items plus category_list, and
 * return open cursors that the caller must close. Several queries read shared state when they run:
 * UserSettings.isAlphabetical picks the sort column, and CategoryTypeStore.activeCategoryIds
 * limits rows to the enabled categories.
 */
package lib.page.core

import android.database.Cursor
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserWordStore
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException

/**
 * When the constructor returns, the database is open and both lateinit database fields are set,
 * because init runs initDatabase. If opening fails, the exception leaves the constructor.
 */
class WordbitDbHelper(val dbName: String, val dbVersion: Int) : DbOpenHelper(AppContext.context, dbName, null, dbVersion) {
    companion object {
        /**
         * INSTANCE returns whatever is stored here. Assigning a different helper changes what
         * every later caller gets, and queryCategoriesBySelection reinitialises this instance
         * rather than the receiver.
         */
        var cachedInstance: WordbitDbHelper? = null
        /**
         * The first access builds the helper from the dbName and dbVersion in AppSettings. Later
         * accesses reuse cachedInstance until it is replaced.
         */
        val INSTANCE: WordbitDbHelper get() = cachedInstance ?: let {
            val info = AppSettings.get()
            cachedInstance = WordbitDbHelper(info.dbName, info.dbVersion)
            cachedInstance!!
        }
    }

    val categoryTable = "category_list"
    val categoryJoinTypeTable = "category_list as cate JOIN category_type as type ON cate.category_type=type.type_id"
    /**
     * queryCategories and queryCategoriesBySelection use this aliased FROM clause, so their column
     * lists can refer to cate and type.
     */
    val categoryJoinTypeAliased = "category_list as cate JOIN category_type as type ON cate.category_type=type.type_id"
    val itemsListTable = "items_list"
    val itemsTable = "items"
    val mimeTypeTable = "mime_type"
    val versionTable = "version"

    /**
     * The leading space lets the list follow SELECT directly. Aliasing item_list.pos to pos gives
     * cursors a single "pos" column even though category_list also has a pos.
     */
    val itemColumns = " item_id, item_list.pos AS pos, abc_pos, mimetype_id, content, data, skip_flag"
    /**
     * Each category column is aliased with a category_ prefix, so its id, pos and title don't
     * clash with the item columns of the same name in a joined row.
     */
    val categoryColumns = " category_list.title AS category_title, category_list.id AS category_id, category_list.pos AS category_pos, category_list.count AS category_count"
    val categoryAliasColumns = " cate.title AS category_title, cate.id AS category_id, cate.pos AS category_pos, cate.count AS category_count"
    /**
     * This list adds the category type id and the is_default flag. Only the non-legacy category
     * schema has these columns.
     */
    val categoryTypeColumns = " cate.title AS category_title, cate.id AS category_id, cate.pos AS category_pos, cate.count AS category_count, cate.category_type AS category_type, cate.is_default AS category_default"
    val itemWithCategoryColumns = "$itemColumns, $categoryColumns"

    lateinit var dbFile: File
    lateinit var database: SQLiteDatabase
    /**
     * initDatabase assigns the same SQLiteDatabase object to both database and writableDatabase.
     */
    lateinit var writableDatabase: SQLiteDatabase
    /**
     * isOpen becomes true once initDatabase has assigned database, and it stays true afterwards.
     */
    val isOpen get() = ::database.isInitialized

    val mappingJoin = " INNER JOIN mapping ON item_list.item_id = mapping.list_item_id"
    val itemsJoin = " INNER JOIN items ON mapping.new_item_id = items.id"
    val categoryJoin = " INNER JOIN category_list ON item_list.category_id = category_list.id"
    val categoryTypeJoin = " INNER JOIN category_type ON category_list.category_type=category_type.type_id"
    val mimeTypeJoin = " INNER JOIN mimetype ON mimetype.id = items.mimetype_id"
    /**
     * Every item query joins through this chain. A list entry reaches its content row via mapping
     * (list_item_id → new_item_id) and its category via category_id. Because the joins are inner
     * joins, a list entry that lacks a mapping, an items row or a category is dropped from the
     * results.
     */
    val itemListJoin = mappingJoin + itemsJoin + categoryJoin

    /**
     * This block runs after the property initialisers above it. loadLibs has to come before
     * initDatabase, because SQLCipher cannot open a file until its native libraries are loaded.
     */
    init {
        CLog.w("WordbitDBHelper Init")
        SQLiteDatabase.loadLibs(AppContext.context)
        initDatabase()
    }

    /**
     * In queryAdjacentItem, NEXT turns into "> and ASC" and PREV into "< and DESC".
     */
    enum class SearchDirection {
        NEXT, PREV
    }

    /**
     * Get item's order position(rank) in each category.
     */
    fun getItemRank(pos: Int, categoryId: Int): Int {
        // The rank is the number of items in the same category with a smaller pos, plus one. For
        // example, with positions 3, 7 and 9, pos 9 has rank 2+1=3. count(*) always returns
        // exactly one row, so moveToFirst succeeds even for an empty category.
        val query = "SELECT count(*)+1 FROM item_list WHERE category_id=$categoryId AND pos<$pos;"
        val cursor = database.rawQuery(query, null)
        cursor.moveToFirst()
        val count = cursor.getInt(0)
        cursor.close()
        return count
    }

    /**
     * Query an item by items.id (not item_list.item_id).
     * @param newItemId
     */
    @Synchronized
    @Throws(SQLiteException::class)
    fun queryItemByNewId(newItemId: Int): Cursor {
        // The filter is on items.id, not on the list id, and LIMIT 1 caps the result at one joined
        // row with category columns.
        val query = String.format(Locale.US, " SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE items.id = $newItemId LIMIT 1")
        return database.rawQuery(query, null)
    }

    @Synchronized
    fun queryRandomPeer(noteItem: Item3, count: Int): Cursor {
        // The item is refreshed before its category is read. A category id of 0 falls back to the
        // category of ItemNoteStore.currentItem, which must be non-null in that case or the !!
        // throws.
        noteItem.refresh()
        val categoryId = if (noteItem.categoryId() == 0) {
            ItemNoteStore.currentItem!!.categoryId()
        } else {
            noteItem.categoryId()
        }
        // The query excludes the note item itself, shuffles the rest of that category with
        // random(), and returns up to count rows.
        val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                "  FROM item_list " +
                itemListJoin +
                " WHERE item_list.item_id != ${noteItem.itemId()} " +
                " AND category_id = $categoryId " +
                " ORDER BY random() " +
                " LIMIT $count")
        return database.rawQuery(query, null)
    }

    @Synchronized
    fun queryConjugation(id: Int): Cursor {
        // The query returns at most one row per conju id, with the columns id, verb and data.
        val query = String.format(Locale.US, "SELECT id, verb, data " +
                " FROM conju " +
                " WHERE id = $id")
        return database.rawQuery(query, null)
    }

    @Synchronized
    fun queryOrigin(id: Int): Cursor {
        // The query returns the origin row for the id, with the columns id, part, era and mean.
        val query = String.format(Locale.US, "SELECT id, part, era, mean " +
                " FROM origin " +
                " WHERE id = $id")
        return database.rawQuery(query, null)
    }

    @Synchronized
    fun searchItemsByContent(keyword: String, listCount: Int): Cursor {
        // Doubling single quotes keeps the keyword inside the SQL literal. Doubling % is needed
        // because String.format turns every %% back into one %. So "it's" becomes content LIKE
        // '%it''s%'. Results come in pages of 100, starting at listCount.
        val newKeyword = keyword.replace("'", "''").replace("%", "%%")
        val query = String.format(Locale.US, " SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE content LIKE '%%$newKeyword%%' ORDER BY category_pos " +
                " LIMIT 100 OFFSET $listCount")
        return database.rawQuery(query, null)
    }

    /**
     * Search term within associated meaning
     */
    @Synchronized
    fun searchItemsByData(keyword: String, listCount: Int): Cursor {
        // The escaping is the same as in searchItemsByContent, but the query is matched against
        // the data column. The format call at rawQuery is what collapses the doubled percent
        // signs.
        val newKeyword = keyword.replace("'", "''").replace("%", "%%")
        val query = " SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE data LIKE '%%$newKeyword%%' ORDER BY category_pos" +
                " LIMIT 100 OFFSET $listCount"
        return database.rawQuery(String.format(Locale.US, query), null)
    }

    @Synchronized
    fun queryAllItems(): Cursor {
        // This query returns category_id but none of the category title, pos or count columns. It
        // covers every non-skipped item in the active categories, sorted by the current sort mode.
        val query = String.format(Locale.US, "SELECT item_id, category_id, item_list.pos AS pos, abc_pos, mimetype_id, content, data, skip_flag " +
                " FROM item_list " +
                itemListJoin +
                " WHERE category_id IN ( ${CategoryTypeStore.activeCategoryIds}  ) " +
                " AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy()} " +
                "ASC ")
        return database.rawQuery(query, null)
    }

    @Synchronized
    fun queryItemsFrom(startPos: Int, count: Int): Cursor {
        // startPos is compared with getOrderColumn(), so it must be in the same units as the
        // active sort key: abc_pos in alphabetical mode, otherwise the item's pos. The bound is
        // inclusive, and at most count rows come back.
        val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE category_id IN ( ${CategoryTypeStore.activeCategoryIds} ) " +
                " AND (${getOrderColumn()} >= $startPos) " +
                " AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy()} " +
                "ASC LIMIT $count ")
        return database.rawQuery(query, null)
    }

    @Synchronized
    @Throws(SQLiteException::class)
    fun queryItemInCategory(categoryId: Int, itemId: Int): Cursor {
        // Both the category and the list item id must match, so an item listed in another category
        // is not returned.
        val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE category_id = $categoryId AND item_id = $itemId" +
                " LIMIT 1", null)
        return database.rawQuery(query, null)
    }

    /**
     * Build the ORDER BY clause for the current sort mode.
     * @param sc sort code of ASC / DESC
     * @see WordbitDbHelper.queryAdjacentItem
     */
    fun buildOrderBy(sc: String = "") = StringBuilder().append(
            if (UserSettings.isAlphabetical)
                "item_list.abc_pos $sc"
            else
                "category_list.pos $sc" +
                        ", item_list.pos $sc").toString()

    /**
     * Build the ORDER BY clause for the current sort mode, optionally ordered by category type first.
     * @param sc sort code of ASC / DESC
     * @see WordbitDbHelper.queryAdjacentItem
     */
    fun buildOrderByWithType(sc: String, withType: Boolean) = StringBuilder().append(
        if (UserSettings.isAlphabetical)
            "item_list.abc_pos $sc"
        else {
            // When withType is set, category_type.pos comes first and is always ascending, so only
            // categories and items follow sc. For example, sc "DESC" gives "category_type.pos ASC,
            // category_list.pos DESC, item_list.pos DESC". The query must join category_type for
            // this to resolve.
            if (!withType) {
                "category_list.pos $sc" +
                        ", item_list.pos $sc"
            } else {
                "category_type.pos ASC, " +
                        " category_list.pos $sc" +
                        ", item_list.pos $sc"
            }
        }
    ).toString()

    @Synchronized
    fun queryItemsInOrder(): Cursor {
        // buildOrderBy() with the default empty sc, followed by " ASC", gives "category_list.pos ,
        // item_list.pos  ASC" in category mode. The first key still sorts ascending, because that
        // is SQLite's default direction.
        val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE category_id IN ( ${CategoryTypeStore.activeCategoryIds} ) " +
                " AND skip_flag=0 " +
                " ORDER BY " +
                buildOrderBy() +
                " ASC")
        return database.rawQuery(query, null)
    }

    /**
     * Set skip_flag of the items at level 3 to 1.
     */
    fun markItemsSkipped(db: SQLiteDatabase) {
        // The level-3 ids are list item ids. Each one is turned into its items.id through mapping,
        // and skip_flag is set on the items table, so every list entry mapped to that item is
        // skipped. Each id runs one UPDATE on the given db, and the caller owns the transaction.
        val learnedItems = UserWordStore.getIdsAtLevel(3)
        for (itemId in learnedItems) {
            db.execSQL(String.format(Locale.US,
                    "Update items"
                            + " set skip_flag=1 WHERE items.id = ( SELECT new_item_id FROM mapping WHERE mapping.list_item_id = " + itemId + ")"))
        }
    }

    @Synchronized
    fun lastItemIdInCategory(catId: Int): Int {
        // The result is the item with the highest pos in the category, or -1 if the category has
        // no items. %d is filled in by String.format.
        val query = String.format(Locale.US, "SELECT item_id FROM item_list WHERE category_id=%d ORDER BY pos DESC LIMIT 1;", catId)
        val cursor = database.rawQuery(query, null)
        return if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            val itemId = cursor.getInt(0)
            cursor.close()
            itemId
        } else {
            cursor?.close()
            -1
        }
    }

    fun firstItemIdInCategory(catId: Int): Int {
        // This mirrors lastItemIdInCategory but takes the lowest pos. It also returns -1 for an
        // empty category.
        val query = String.format(Locale.US, "SELECT item_id FROM item_list WHERE category_id=%d ORDER BY pos ASC LIMIT 1;", catId)
        val cursor = database.rawQuery(query, null)
        return if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            val itemId = cursor.getInt(0)
            cursor.close()
            itemId
        } else {
            cursor?.close()
            -1
        }
    }

    @Synchronized
    fun lastItemIdInCategorySafe(catId: Int): Int {
        // If the category is empty, moveToFirst fails and getInt throws. The catch turns that, and
        // any other failure, into -1, and use closes the cursor either way.
        return try {
            val query = "SELECT item_id FROM item_list WHERE category_id=$catId ORDER BY pos DESC LIMIT 1"
            val cursor = database.rawQuery(query, null)
            cursor.use {
                cursor.moveToFirst()
                cursor.getInt(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Get random item within active categories that is not skipped
     */
    @Synchronized
    fun queryRandomItem(): Cursor {
        // The query picks one random non-skipped item from the active categories. The cursor is
        // empty if there are none.
        val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                "  FROM item_list " +
                itemListJoin +
                " WHERE category_id IN ( ${CategoryTypeStore.activeCategoryIds} ) " +
                " AND skip_flag=0 " +
                " ORDER BY " +
                "RANDOM() LIMIT 1")
        return database.rawQuery(query, null)
    }

    /**
     * Get the first non-skipped item within active categories
     */
    @Synchronized
    fun queryRandomItemInCategory(cid: Int): Cursor {
        // The rows are sorted by the current sort key and LIMIT 1 keeps the earliest one.
        val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE category_id in ( ${CategoryTypeStore.activeCategoryIds} ) " +
                " AND skip_flag=0 " +
                " ORDER BY " +
                buildOrderBy() + " LIMIT 1")
        return database.rawQuery(query, null)
    }

    @Synchronized
    fun queryItemIdsInCategory(cid: Int): Cursor {
        // cid is placed inside IN (...), so a comma-separated string of ids would also work. This
        // query does not filter on skip_flag, so skipped items are included.
        val query = String.format(Locale.US, "SELECT item_id " +
                " FROM item_list " +
                itemListJoin +
                " WHERE category_id IN ( $cid ) " +
                " ORDER BY " +
                buildOrderBy() +
                " ASC ")
        return database.rawQuery(query, null)
    }

    /**
     * Get item by item_list.item_id, falling back to items.id when no such list item exists
     * @param id item id
     */
    @Synchronized
    @Throws(SQLiteException::class)
    fun queryItemById(id: Int): Cursor {
        val query = String.format(Locale.US, " SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE item_id = $id LIMIT 1")
        var cursor = database.rawQuery(query, null)

        // No list entry has this id. The fallback looks up the items row for the id, and the left
        // outer joins keep that row even when it has no list entry or category. In that case the
        // category columns are null.
        if (cursor.count == 0) {
            // ifnull returns the mapped list_item_id when a mapping exists and otherwise the raw
            // items id. So an item mapped to list entry 42 comes back with item_id 42 and that
            // entry's category.
            val query2 = String.format(Locale.US, "SELECT ifnull(item_id, items.id) item_id, " +
                    " item_list.pos AS pos, abc_pos, mimetype_id, content, data, skip_flag, " +
                    " category_list.title AS category_title, category_list.id AS category_id, category_list.pos AS category_pos, category_list.count AS category_count " +
                    " \n" +
                    "FROM ( SELECT ifnull(mapping.list_item_id, items.id) id, mimetype_id, content, data, skip_flag" +
                    "\n FROM items LEFT OUTER JOIN mapping on items.id = mapping.new_item_id " +
                    " \n WHERE id = " + id +
                    " LIMIT 1) AS items " +
                    " \n LEFT OUTER JOIN item_list " +
                    " ON item_list.item_id = items.id " +
                    " \n LEFT OUTER " +
                    " JOIN category_list ON item_list.category_id = category_list.id ")
            // The first, empty cursor is closed before the variable is replaced, so only the
            // returned cursor stays open.
            cursor.close()
            cursor = database.rawQuery(query2, null)
        }
        return cursor
    }

    /**
     * Get ordered list of every category
     * @return every category all columns
     */
    fun queryCategories(): Cursor {
        // The legacy schema reads category_list alone, sorted by pos. Otherwise categories are
        // joined to their type and sorted by type position first, then category position, and the
        // type id and default flag come back too.
        val query = if (AppSettings.get().hasLegacyCategories) {
            String.format(Locale.US, "SELECT $categoryColumns " +
                    " FROM $categoryTable " +
                    " ORDER BY pos ASC")
        } else {
            String.format(Locale.US, "SELECT $categoryTypeColumns " +
                    " FROM $categoryJoinTypeAliased " +
                    " ORDER BY type.pos ASC, cate.pos ASC;")
        }
        return database.rawQuery(query, null)
    }


    /**
     * Get list of the selected categories
     * @param selection string list of category ids ("1, 3, 5, ...")
     * @return selected categories
     */
    fun queryCategoriesBySelection(selection: String): Cursor? {
        // On any exception, the shared cachedInstance reopens its database and the method returns
        // null, so callers must handle a null cursor.
        return try {
            if (AppSettings.get().hasLegacyCategories) {
                val query = String.format(Locale.US, "SELECT $categoryColumns " +
                        " FROM $categoryTable " +
                        " WHERE id IN ( $selection )")
                database.rawQuery(query, null)
            } else {
                val query = String.format(Locale.US, "SELECT $categoryAliasColumns " +
                        " FROM $categoryJoinTypeAliased " +
                        " WHERE id IN ( $selection ) ORDER BY type.pos ASC, cate.pos ASC;")
                database.rawQuery(query, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cachedInstance?.initDatabase()
            null
        }
    }

    /**
     * Check whether an item's content equals the keyword, ignoring case
     * @param keyword
     */
    @Synchronized
    fun hasContent(keyword: String): Boolean {
        // The keyword is escaped the same way as in the search methods. COLLATE NOCASE folds only
        // ASCII letters in SQLite. moveToFirst returns false for an empty result, which becomes
        // the answer, and use closes the cursor.
        val syntax = keyword.replace("'", "''").replace("%", "%%")
        val query = String.format(Locale.US, """
                SELECT content
                FROM items
                WHERE content COLLATE NOCASE = '$syntax'
                LIMIT 1;
            """.trimIndent())
        return database.rawQuery(query, null).use {
            it.moveToFirst()
        }
    }

    /**
     * Check whether the category_type table has any rows
     */
    fun hasCategoryTypes(): Boolean {
        // Any failure, such as a database without a category_type table, gives false.
        return try {
            val cursor: Cursor = database.rawQuery("SELECT * FROM category_type", null)
            (cursor.count > 0).also {
                cursor.close()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Get item's order code
     * @return if sorted by abc, use abc_pos else pos
     */
    fun getOrderColumn(): String {
        // The range filters use this column, so a position is always compared in the same column
        // the results are sorted by.
        return if (UserSettings.isAlphabetical) "item_list.abc_pos" else "item_list.pos"
    }

    /**
     * Get the first non-skipped item in the category
     */
    fun queryFirstItemInCategory(catId: Int): Cursor {
        // The result is the earliest non-skipped item of this category in the current sort order.
        // The cursor is empty if every item is skipped.
        val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                "  FROM item_list " +
                itemListJoin +
                " WHERE category_id IN ( $catId ) " +
                " AND skip_flag=0 " +
                " ORDER BY " +
                buildOrderBy() + " ASC " +
                " LIMIT 1")
        return database.rawQuery(query, null)
    }

    /**
     * Get items of the category among the given item ids.
     */
    fun queryCrossItems(categoryId: Int, ids: ArrayList<Int>): Cursor {
        // ids are matched against items.id, through mapping, and joined with commas. GROUP BY
        // item_id collapses an item that reaches the category through more than one list entry
        // into a single row.
        val query = """
            SELECT
                items.id as "item_id",
                item_list.category_id as "category_id",
                items.content as "content"
            FROM items
            INNER JOIN mapping ON items.id = mapping.new_item_id
            INNER JOIN item_list ON mapping.list_item_id = item_list.item_id
            WHERE 
                mapping.new_item_id in (${ids.joinToString(",")}) 
                AND category_id=$categoryId
            GROUP BY item_id;
        """.trimIndent()
        CLog.d("JHCHOI_CROSS", query)
        return database.rawQuery(String.format(Locale.US, query), null)
    }

    /**
     * Get items of the categories whose content length is within range.
     */
    fun queryLengthRangeItems(categories: ArrayList<Pair<Int, String>>, lengthLimit: Int): Cursor {
        // The lower bound is 3 when the limit is above 2, and 2 otherwise. A limit of 5 gives
        // BETWEEN 3 AND 5, a limit of 2 gives exactly 2, and a limit of 1 gives BETWEEN 2 AND 1,
        // which matches nothing. Only the Int of each pair is used.
        val minLimit = if (lengthLimit > 2) 3 else 2
        val query = """
            SELECT
                items.id as "item_id",
                item_list.category_id as "category_id",
                items.content as "content"
            FROM items
            INNER JOIN mapping ON items.id = mapping.new_item_id
            INNER JOIN item_list ON mapping.list_item_id = item_list.item_id
            WHERE 
                item_list.category_id IN (${categories.joinToString(","){ "${it.first}" }})
                AND LENGTH(content) BETWEEN $minLimit AND $lengthLimit
            GROUP BY item_id;
        """.trimIndent()
        CLog.d("JHCHOI_CROSS", query)
        return database.rawQuery(String.format(Locale.US, query), null)
    }

    /**
     * Get items of the categories with exactly the given length that consist only of letters.
     */
    fun queryAlphabeticItems(categories: ArrayList<Pair<Int, String>>, lengthLimit: Int): Cursor {
        // Using the same number for both BETWEEN bounds requires exactly that length. The two
        // GLOBs allow only ASCII letters, so with a limit of 5 "apple" passes and "don't" fails.
        // After String.format, each %% in the LIKE clauses is a single %.
        val query = """
            SELECT
                items.id as "item_id",
                item_list.category_id as "category_id",
                items.content as "content"
            FROM items
            INNER JOIN mapping ON items.id = mapping.new_item_id
            INNER JOIN item_list ON mapping.list_item_id = item_list.item_id
            WHERE 
                item_list.category_id IN (${categories.joinToString(","){ "${it.first}" }})
                AND LENGTH(content) BETWEEN $lengthLimit AND $lengthLimit
                AND content GLOB '[a-zA-Z]*' AND content NOT GLOB '*[^a-zA-Z]*'
				AND content NOT LIKE '%% %%'
                AND content NOT LIKE '%%-%%'
            GROUP BY item_id;

        """.trimIndent()
        CLog.d("JHCHOI_WADDLE", query)
        return database.rawQuery(String.format(Locale.US, query), null)
    }


    fun queryInfobox(): Cursor {
        // This reads every infobox row, with the columns id, reference and app_language.
        val query = String.format(Locale.US, "SELECT id, reference, app_language  FROM infobox ")
        return database.rawQuery(query, null)
    }

    fun queryMimeTypes(): Cursor {
        // This reads every mimetype row, with the columns id and type.
        val query = String.format(Locale.US, "SELECT id, type  FROM mimetype ")
        return database.rawQuery(query, null)
    }

    @Synchronized
    fun migrateDeleteFlag(): Boolean {
        // The store reloads and the skip updates share one transaction. markItemsSkipped reads
        // level-3 ids from UserWordStore, so the refresh must come first. After an exception,
        // setTransactionSuccessful is never reached, so endTransaction rolls back the updates and
        // the method returns false.
        CLog.d("alterColumnDeleteFlagNoEnc()")
        return try {
            database.beginTransaction()
            CLog.i("alterColumnDeleteFlagNoEnc() beginTransaction")
            CLog.i("call loadProgressInfo() in alterColumnDeleteFlagNoEnc")
            CategoryTypeStore.reload()
            UserWordStore.refresh()
            markItemsSkipped(database)
            database.setTransactionSuccessful()
            true
        }catch (e : Exception) {
            CLog.w("alterColumnDeleteFlagNoEnc() Exception during update LearnLevel : " + e.message)
            false
        }finally {
            database.endTransaction()
            CLog.i("alterColumnDeleteFlagNoEnc() endTransaction")
        }
    }

    fun queryCategoryRange(from: Int, to: Int): Cursor? {
        // BETWEEN includes both ends, so from=1 and to=3 returns ids 1, 2 and 3.
        val query = "SELECT * FROM $categoryTable WHERE id BETWEEN $from AND $to;"
        return database.rawQuery(String.format(Locale.US, query), null)
    }

    /**
     * Copy all bytes from the input to the output stream and close both
     */
    @Throws(IOException::class)
    fun copyStream(ins: InputStream, outs: OutputStream) {
        // The loop copies in blocks of up to 4096 bytes until read returns -1 at the end of the
        // stream. Closing the buffered streams also closes the streams they wrap, so the last two
        // closes repeat that.
        val bis = BufferedInputStream(ins)
        val bos = BufferedOutputStream(outs)
        val buffer = ByteArray(4096)
        var length: Int
        while (true) {
            length = bis.read(buffer)
            if (length <= 0) {
                break
            }
            bos.write(buffer, 0, length)
        }
        bos.flush()
        bos.close()
        bis.close()
        outs.close()
        ins.close()
    }

    /**
     * Check whether the stored database version is at least the current one
     */
    fun isVersionUpToDate(): Boolean {
        CLog.d("version : $dbVersion")
        // -1 means no copy has ever been recorded, so the database is copied. For example, a
        // stored 12 with a dbVersion of 13 also gives false and the database is copied again.
        val savedVersion = Prefs.getInt("WORDBIT_DB_VER", -1)
        if (savedVersion == -1) {
            return false
        }
        return savedVersion >= dbVersion
    }

    /**
     * Copy the bundled database from assets when outdated, then open it with SQLCipher
     */
    fun initDatabase() {
        val dbPath = AppContext.context.applicationInfo.dataDir + "/databases/" + dbName
        // On a fresh install nothing has made the databases folder yet (e.g. the update broadcast
        // comes first).
        File(dbPath).parentFile?.mkdirs()
        // FileOutputStream truncates any existing file, so the asset overwrites the old database.
        // The version is stored only after copyStream returns. If the copy fails, the exception is
        // printed, the version isn't stored, and the next call tries to copy again.
        if (!isVersionUpToDate()) {
            CLog.w("JHCHOI", "DB_PATH :: $dbPath")
            try {
                val am = AppContext.context.assets
                val db = File(dbPath)
                val ins = am.open("databases/$dbName")

                // Transfer bytes from in to out
                copyStream(ins, FileOutputStream(db))
                Prefs.putString("WORDBIT_DB", dbName)
                Prefs.putInt("WORDBIT_DB_VER", dbVersion)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dbFile = File(dbPath)
        // The password comes from AppSettings. openOrCreateDatabase creates an empty file when
        // none exists, so opening goes ahead even after a failed copy.
        database = SQLiteDatabase.openOrCreateDatabase(dbFile, AppSettings.get().password, null, null, null)
        CLog.d("JHCHOI_DELI", "EXIST :: ${dbFile.exists()}, path : ${dbFile.absolutePath}")
        writableDatabase = database
    }

    /**
     * Get the next non-skipped item after the given position, skipping offset items
     */
    @Synchronized
    fun queryNextItem(pos: Int, offset: Int): Cursor {
        val direction = SearchDirection.NEXT
        // The key must be strictly greater than pos, and the matches are sorted ascending. OFFSET
        // skips that many of them, so offset 0 gives the next item and offset 1 gives the one
        // after it.
        val query = String.format(Locale.US, " SELECT " + itemWithCategoryColumns +
                "  FROM item_list" +
                itemListJoin +
                " WHERE category_id IN ( ${CategoryTypeStore.activeCategoryIds} ) " +
                " AND ${getOrderColumn()} > $pos " +
                " AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy("ASC")} " +
                " LIMIT 1 " +
                " OFFSET $offset")
        return database.rawQuery(query, null)
    }

    fun queryAdjacentItem(direction: SearchDirection, item: Item3): Cursor {
        // NEXT uses > with ASC, so the nearest larger key comes first. PREV uses < with DESC,
        // which gives the nearest smaller key. For example, with a key of 120, NEXT keeps keys
        // above 120 and returns the lowest one.
        val sign = if (SearchDirection.NEXT == direction) ">" else "<"
        val sc = if (SearchDirection.NEXT == direction) "ASC" else "DESC"
        // The item's sortKey() is compared with getOrderColumn(), so it has to be a value of the
        // column for the current sort mode.
        val value = item.sortKey()
        // With category_type rows present, the type join and the type-first ordering are used.
        // That ORDER BY references category_type.pos, so the category_type join is always added to
        // the FROM clause.
        return if (!hasCategoryTypes()) {
            val query = String.format(Locale.US, "SELECT " + itemWithCategoryColumns +
                    "  FROM (SELECT * FROM item_list WHERE ${getOrderColumn()} $sign $value) AS item_list " +
                    itemListJoin +
                    " WHERE category_id IN ( ${CategoryTypeStore.activeCategoryIds} ) " +
                    " AND skip_flag=0 " +
                    " ORDER BY ${buildOrderBy(sc)} LIMIT 1")
            database.rawQuery(query, null)
        } else {
            // Besides the usual category columns, this list returns category_type.type_id as
            // category_type.
            val col = itemColumns + ", " + " category_list.title AS category_title, category_list.id AS category_id, category_list.pos AS category_pos, category_type.type_id AS category_type, category_list.count AS category_count  "
            val query = String.format(Locale.US, "SELECT $col" +
                    " FROM (SELECT * FROM item_list WHERE ${getOrderColumn()} $sign $value) AS item_list " +
                    itemListJoin + categoryTypeJoin +
                    " WHERE category_id IN ( ${CategoryTypeStore.activeCategoryIds} ) " +
                    " AND skip_flag=0 " +
                    " ORDER BY ${buildOrderByWithType(sc, true)} LIMIT 1")
            database.rawQuery(query, null)
        }
    }

    fun getCategoryType(typeId: Int): CategoryType? {
        val query = "SELECT * FROM category_type WHERE type_id = $typeId"
        // The first row of the result is read. If no type has this id, moveToFirst fails and the
        // getters throw.
        val cursor: Cursor = database.rawQuery(query, null)
        val list = ArrayList<String>()
        cursor.moveToFirst()
        val info = CategoryType(cursor.getInt(cursor.getColumnIndex("type_id")),
            cursor.getString(cursor.getColumnIndex("type_name")))
        cursor.close()
        return info
    }

    /**
     * Get the first category in the given category type.
     */
    fun firstCategoryIdOfType(typeId: Int): Int {
        // The query returns the category of this type with the lowest pos. If the type has no
        // categories, reading the empty cursor throws.
        val query = "SELECT * FROM category_list WHERE category_type = $typeId ORDER BY pos ASC LIMIT 1;"
        val cursor: Cursor = database.rawQuery(query, null)
        cursor.moveToFirst()
        val id = cursor.getInt(cursor.getColumnIndex("id"))
        cursor.close()
        return id
    }
}
