package lib.wordbit.data.user

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import lib.page.core.AppContext
import lib.page.core.LegacyPreferences

/**
 * The user's own database (settings, and the learn level and favourite of each word). The
 * settings table is SettingDao's; user_word is UserWordStore's. Each version step adds the
 * setting rows that version brought.
 */
class SettingDatabaseHelper(val context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {
    val dao = SettingDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        dao.createTable(db)
        if (LegacyPreferences.hasValues()) {
            dao.syncSettingsFromPreferences(db)
        }
        db.execSQL(
            "CREATE TABLE user_word (item_id INTEGER PRIMARY KEY, level INTEGER NOT NULL DEFAULT 0, " +
                "level_time INTEGER NOT NULL DEFAULT 0, favorite INTEGER NOT NULL DEFAULT 0, favorite_time INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        for (version in oldVersion + 1..newVersion) {
            when (version) {
                2 -> dao.insertReviewIntervalDefault(db)
                3 -> dao.insertReviewDefaults(db)
                4 -> dao.insertButtonSwapDefault(db)
                5 -> dao.migrateFurigana(db)
                else -> dao.onEmptyUpgrade(db)
            }
        }
    }

    companion object {
        const val NAME = "wordbit_user.db"
        const val VERSION = 5
        private var helper: SettingDatabaseHelper? = null

        /** The helper of the running application (a new one when the application changed). */
        @JvmStatic
        @Synchronized
        fun get(): SettingDatabaseHelper {
            val app = AppContext.get()
            return helper?.takeIf { it.context === app } ?: SettingDatabaseHelper(app).also { helper = it }
        }
    }
}
