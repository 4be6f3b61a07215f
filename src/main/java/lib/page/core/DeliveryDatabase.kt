package lib.page.core

import java.util.Hashtable

/**
 * The daily delivery content of the content database (delivery_subject, delivery_category,
 * delivery_unit, delivery_item). Rows come as Hashtables of column name to text, the form the
 * delivery screens read; DeliveryDbHelper is the same object.
 */
object DeliveryDatabase {
    @JvmStatic
    fun getInstance(): DeliveryDatabase = this

    fun isAvailable(): Boolean = runCatching { query("SELECT 1 FROM delivery_category LIMIT 1").isNotEmpty() }.getOrDefault(false)

    fun getSubjects(): List<Hashtable<String, String>> = query("SELECT subject_code, subject_name FROM delivery_subject ORDER BY pos")

    fun getCategories(): List<Hashtable<String, String>> =
        query("SELECT category_code, subject_code, category_name, icon, type FROM delivery_category ORDER BY pos")

    fun getCategory(categoryCode: Int): Hashtable<String, String>? =
        query("SELECT * FROM delivery_category WHERE category_code = ?", categoryCode).firstOrNull()

    /** The units of a category: unit_code, unit_name and unit_count (its number of items). */
    fun getUnits(categoryCode: Int): List<Hashtable<String, String>> = query(
        "SELECT u.unit_code, u.unit_name, COUNT(i.ID) AS unit_count FROM delivery_unit u " +
            "LEFT JOIN delivery_item i ON i.unit_code = u.unit_code WHERE u.category_code = ? GROUP BY u.unit_code ORDER BY u.pos",
        categoryCode,
    )

    /** The items of a category in delivery order, each with its category and unit columns. */
    fun getItems(categoryCode: Int): List<Hashtable<String, String>> = query(
        "SELECT c.category_code, c.category_name, c.unit_is_show, u.unit_code, u.unit_name, i.ID, i.content, i.meaning, " +
            "(SELECT COUNT(*) FROM delivery_item WHERE unit_code = u.unit_code) AS item_count_unit " +
            "FROM delivery_item i JOIN delivery_unit u ON i.unit_code = u.unit_code " +
            "JOIN delivery_category c ON u.category_code = c.category_code WHERE c.category_code = ? ORDER BY u.pos, i.pos",
        categoryCode,
    )

    /** The item's place (from 1) in its unit; null when the unit or the item is unknown. */
    fun getItemIndex(unitCode: Int?, id: Int?): Int? {
        if (unitCode == null || id == null) return null
        return query(
            "SELECT COUNT(*) AS n FROM delivery_item WHERE unit_code = ? AND pos <= (SELECT pos FROM delivery_item WHERE ID = ?)",
            unitCode, id,
        ).firstOrNull()?.get("n")?.toIntOrNull()?.takeIf { it > 0 }
    }

    private fun query(sql: String, vararg args: Any): List<Hashtable<String, String>> =
        WordbitDbHelper.INSTANCE.database.rawQuery(sql, args.map { it.toString() }.toTypedArray()).use { c ->
            generateSequence {
                if (!c.moveToNext()) null
                else Hashtable<String, String>().apply {
                    for (i in 0 until c.columnCount) c.getString(i)?.let { put(c.getColumnName(i), it) }
                }
            }.toList()
        }
}

typealias DeliveryDbHelper = DeliveryDatabase

/** The units of the delivery categories, as the unit picker lists them. */
object HawkVocaModel {
    @JvmStatic
    fun getInstance(): HawkVocaModel = this

    fun getVocaList(categoryCode: Int): List<Hashtable<String, String>>? = DeliveryDatabase.getUnits(categoryCode).ifEmpty { null }
}
