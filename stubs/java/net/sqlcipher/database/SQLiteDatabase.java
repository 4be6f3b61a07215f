// Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher for Android). SQLCipher's native
// library cannot run here, so this hands every call on to android.database.sqlite.SQLiteDatabase.
// The password is accepted and not used: the database file is plain SQLite, not encrypted.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import java.io.File;

public class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** SQLCipher loads its native library here; Android's SQLite needs nothing loaded. */
    public static void loadLibs(Context context) {}

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory,
            SQLiteDatabaseHook databaseHook, DatabaseErrorHandler errorHandler) {
        android.database.sqlite.SQLiteDatabase opened = android.database.sqlite.SQLiteDatabase.openDatabase(
                file.getPath(), factory, android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY, errorHandler);
        SQLiteDatabase database = new SQLiteDatabase(opened);
        if (databaseHook != null) {
            databaseHook.preKey(database);
            databaseHook.postKey(database);
        }
        return database;
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public void close() {
        database.close();
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /** SQLCipher's cursor factory; here it is Android's, handed on to android.database.sqlite. */
    public interface CursorFactory extends android.database.sqlite.SQLiteDatabase.CursorFactory {
    }
}
