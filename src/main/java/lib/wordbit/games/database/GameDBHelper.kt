/*
 * Manages an encrypted SQLCipher game database that is shipped in the app assets and copied into
 * app storage, then read with raw queries for grammar items, mistake entries and word hints. A
 * single shared instance is created lazily; its init loads the native libraries, checks a version
 * number kept in SharedPreferences along with the file and its tables, and re-copies the asset
 * when needed. Every query goes through getDatabase, which caches one open handle. MistakeData is
 * a Parcelable row type.
 */
package lib.wordbit.games.database

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import lib.page.core.AppConfig
import lib.page.core.AppContext
import lib.page.core.WordHint
import lib.wordbit.games.grammer.GrammerActivity
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper

/**
 * The version passed to the parent is not used to migrate anything: onCreate and onUpgrade are
 * empty, and upgrades happen by re-copying the asset when the stored preference version is lower.
 */
class GameDBHelper private constructor(context: Context) : SQLiteOpenHelper(
    context,
    "game_data.db",
    null,
    Companion.DATABASE_VERSION
) {

    /**
     * Resolves to <filesDir>/databases/game_data.db, and is both the copy target and the file that
     * getDatabase opens.
     */
    private val databasePath = context.filesDir.toString() + Companion.DB_PATH + Companion.DB_NAME

    /**
     * Cached open handle, shared by every query. It is volatile so that a handle set or cleared on
     * one thread is seen by others.
     */
    @Volatile
    private var database: SQLiteDatabase? = null

    companion object {
        private const val DB_PATH = "/databases/"
        private const val DB_NAME = "game_data.db"

        private const val DATABASE_VERSION = 3

        private val requiredTables = listOf(
            "GAME_MISTAKES",
            "waddle_hint_table"
        )

        @Volatile
        private var instance: GameDBHelper? = null

        /**
         * Double-checked locking: the first null check skips the lock once an instance exists, and
         * the second stops two threads that both saw null from building two helpers.
         */
        fun getInstance(): GameDBHelper {
            return instance ?: synchronized(this) {
                instance ?: GameDBHelper(AppContext.getAppContext()).apply { instance = this }
            }
        }

    }

    init {
        // SQLCipher's native code must be loaded before any database is opened, including the one
        // hasRequiredTables opens further down.
        SQLiteDatabase.loadLibs(context)

        context.getSharedPreferences("game_db_prefs", Context.MODE_PRIVATE).let {
            val currentVersion = it.getInt("db_version", 0)

            val dbFile = File(databasePath)

            // 파일이 없거나 이전 버전이거나 필요한 테이블이 없는 경우에만 복사
            if (!dbFile.exists() || currentVersion < DATABASE_VERSION || !hasRequiredTables()) {
                // hasRequiredTables may have opened and cached a handle to the old file. Closing
                // and clearing it makes the next getDatabase call open the freshly copied file.
                database?.close()
                database = null
                copyDatabaseFromAssets(context)
                // Recorded only after the copy returns, because a failed copy throws before this
                // line and the check runs again on the next start.
                it.edit().putInt("db_version", DATABASE_VERSION).apply()
            }
        }
    }




    /**
     * Overwrites any existing file at databasePath with the bundled asset. Any failure, from
     * creating the folder to copying the bytes, is rethrown as a RuntimeException.
     */
    private fun copyDatabaseFromAssets(context: Context) {
        try {
            val folder = File(context.filesDir.toString() + "/databases")
            if (!folder.exists()) {
                folder.mkdirs()
            }

            context.assets.open("databases/$DB_NAME").use { inputStream ->
                FileOutputStream(databasePath).use { outputStream ->
                    copyStream(inputStream, outputStream)
                }
            }

        } catch (e: Exception) {
            throw RuntimeException("Error copying database from assets", e)
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream; the loop condition length
     * > 0 also stops it on that value.
     */
    private fun copyStream(input: InputStream, output: FileOutputStream) {
        val buffer = ByteArray(1024)
        var length = input.read(buffer)
        while (length > 0) {
            output.write(buffer, 0, length)
            length = input.read(buffer)
        }
    }


    /**
     * Reads columns by position, so the indices 0 to 6 must keep the order of the SELECT list.
     */
    fun getGrammarEntry(id: Int): GrammerActivity.GrammerData {
        val query = String.format(
            Locale.US,
            "SELECT _id, question, correct, example1, example2, example3, comment " +
                " FROM GAME_GRAMMER_DATA WHERE _id=$id;"
        )
        return getDatabase().rawQuery(query, null).use { cursor ->
            cursor.moveToFirst()
            GrammerActivity.GrammerData(
                id = cursor.getInt(0),
                question = cursor.getString(1),
                correct = cursor.getString(2),
                example1 = cursor.getString(3),
                example2 = cursor.getString(4),
                example3 = cursor.getString(5),
                comment = cursor.getString(6),
            )
        }
    }

    /**
     * The id is bound as a parameter, and columns are looked up by name. A missing id returns
     * null, and a missing column throws.
     */
    fun getMistakeData(id: Int): MistakeData? {
        val query = """
        SELECT *
        FROM GAME_MISTAKES 
        WHERE _id = ?
    """.trimIndent()

        return getDatabase().rawQuery(query, arrayOf(id.toString())).use { cursor ->
            if (cursor.moveToFirst()) {
                MistakeData(
                    id = cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                    subject = cursor.getString(cursor.getColumnIndexOrThrow("subject")),
                    question = cursor.getString(cursor.getColumnIndexOrThrow("question")),
                    correct = cursor.getString(cursor.getColumnIndexOrThrow("correct")),
                    wrong = cursor.getString(cursor.getColumnIndexOrThrow("wrong")),
                    explanation = cursor.getString(cursor.getColumnIndexOrThrow("explanation")),
                    examples = cursor.getString(cursor.getColumnIndexOrThrow("examples")),
                    confusion = cursor.getString(cursor.getColumnIndexOrThrow("confusion")),
                    similar = cursor.getString(cursor.getColumnIndexOrThrow("similar"))
                )
            } else {
                null
            }
        }
    }

    data class MistakeData(
        val id: Int,
        val subject: String?,
        val question: String?,
        val correct: String?,
        val wrong: String?,
        val explanation: String?,
        val examples: String?,
        val confusion: String?,
        val similar: String?
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: the id first, then the
         * eight strings. Changing either side alone would misalign every field.
         */
        companion object CREATOR : Parcelable.Creator<MistakeData> {
            override fun createFromParcel(parcel: Parcel) = MistakeData(
                parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            override fun newArray(size: Int): Array<MistakeData?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id); out.writeString(subject); out.writeString(question)
            out.writeString(correct); out.writeString(wrong); out.writeString(explanation)
            out.writeString(examples); out.writeString(confusion); out.writeString(similar)
        }
    }



    /**
     * Matches on new_id, not _id.
     */
    fun getWordHint(targetWordId: Int): WordHint? {
        val query = String.format(
            Locale.US,
            """
                SELECT *
                FROM waddle_hint_table
                WHERE new_id = $targetWordId
                LIMIT 1;
            """.trimIndent()
        )

        var wordHint: WordHint? = null
        // Because of LIMIT 1 the loop body runs at most once. NULL text columns become empty
        // strings, and the method returns null when no row matches.
        getDatabase().rawQuery(query, null).use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    wordHint = WordHint(
                        wordID = cursor.getInt(cursor.getColumnIndexOrThrow("new_id")),
                        word = cursor.getString(cursor.getColumnIndexOrThrow("word")) ?: "",
                        hint1 = cursor.getString(cursor.getColumnIndexOrThrow("hint1")) ?: "",
                        hint2 = cursor.getString(cursor.getColumnIndexOrThrow("hint2")) ?: "",
                        hint3 = cursor.getString(cursor.getColumnIndexOrThrow("hint3")) ?: ""
                    )
                } while (cursor.moveToNext())
            }
        }
        return wordHint
    }


    /**
     * Synchronized so that two threads cannot both find no open handle and open two connections. A
     * handle that was closed is replaced, not reused.
     */
    @Synchronized
    fun getDatabase(): SQLiteDatabase {
        // Opens read-write with the passphrase from AppConfig, and caches the result for later
        // calls.
        return database?.takeIf { it.isOpen } ?: SQLiteDatabase.openDatabase(
            databasePath,
            AppConfig.Companion.getInstance().dbPassword,
            null,
            SQLiteDatabase.OPEN_READWRITE
        ).also { database = it }
    }


    /**
     * Returns the ids in random order; an empty table gives an empty list.
     */
    fun getGrammarIds(): List<Int> {
        val query = "SELECT _id FROM GAME_GRAMMER_DATA;"
        val resultList = mutableListOf<Int>()

        getDatabase().rawQuery(query, null).use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(cursor.getInt(0))
                } while (cursor.moveToNext())
            }
        }
        return resultList.shuffled()
    }

    fun getMistakeIds(): List<Int> {
        val query = "SELECT _id FROM GAME_MISTAKES;"
        val resultList = mutableListOf<Int>()

        getDatabase().rawQuery(query, null).use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(cursor.getInt(0))
                } while (cursor.moveToNext())
            }
        }
        return resultList.shuffled()
    }

    /**
     * Lists every table name in sqlite_master and checks that each entry of requiredTables is
     * present. Any exception, such as a file that cannot be opened or decrypted, returns false,
     * which makes init copy the asset again.
     */
    fun hasRequiredTables(): Boolean {
        return try {
            val tablesInDb = mutableListOf<String>()

            getDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table'",
                null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    tablesInDb.add(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                }
            }

            requiredTables.all { it in tablesInDb }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Empty on purpose: the schema and data come from the asset file copied in init, not from SQL
     * run here.
     */
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
