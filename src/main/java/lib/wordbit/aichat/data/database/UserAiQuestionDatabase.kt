/*
 * Keeps one shared Room database of QuestionUserContent rows, reached through its dao. getInstance
 * builds the database file on the first call and registers the version 1 to 2 migration, so an
 * existing version 1 file gains the meaning column when opened. close releases the instance, and
 * the next getInstance call builds a new one.
 */
package lib.wordbit.aichat.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import lib.wordbit.aichat.data.model.QuestionUserContent

@Database(entities = [QuestionUserContent::class], version = 2, exportSchema = false)
abstract class UserAiQuestionDatabase : RoomDatabase() {
    abstract val dao: UserAiQuestionDao

    companion object {
        /**
         * Volatile so that a value written under the lock is visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: UserAiQuestionDatabase? = null

        @Synchronized
        fun getInstance(context: Context): UserAiQuestionDatabase {
            if (instance == null) {
                synchronized(UserAiQuestionDatabase::class.java) {
                    instance = Room.databaseBuilder(
                        context, UserAiQuestionDatabase::class.java,
                        "QuestionUser.db",
                    ).addMigrations(MIGRATION_1_2)
                        .build()
                }
            }
            return instance!!
        }

        // meaning 컬럼을 추가합니다.
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN meaning TEXT DEFAULT '' NOT NULL")
            }
        }

        private fun doesColumnExist(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
            // Reads one row per column of the table and stops at the first row whose name matches
            // exactly; the cursor is closed before the result is returned.
            val cursor = database.query("PRAGMA table_info($tableName)")
            var columnExists = false
            while (cursor.moveToNext()) {
                val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                if (name == columnName) {
                    columnExists = true
                    break
                }
            }
            cursor.close()
            return columnExists
        }

        fun close() {
            instance?.close()
            instance = null
        }
    }
}
