package lib.page.core

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper

/**
 * Base of the content database helper. The content database is not built here: it ships whole
 * in assets/databases and its helper copies and opens it itself, so creating and upgrading have
 * nothing to do. The app's databases folder is made here, so that the copy has a place to go on
 * a first start.
 */
open class DbOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {
    init {
        context.getDatabasePath(name).parentFile?.mkdirs()
    }

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** A row of category_type. */
class CategoryType(val typeId: Int, val typeName: String)

/** The item being studied; WordbitDbHelper falls back to its category for notes with none. */
object ItemNoteStore {
    @Volatile
    var currentItem: lib.wordbit.data.data3.Item3? = null
}
