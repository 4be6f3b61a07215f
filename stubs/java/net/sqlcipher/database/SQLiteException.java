// Stand-in for net.sqlcipher.database.SQLiteException (SQLCipher for Android, whose native code
// cannot run here). A kind of Android's SQLiteException: the stand-in SQLiteDatabase hands on to
// android.database.sqlite, so what it throws is Android's own SQLiteException.
package net.sqlcipher.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {
    public SQLiteException(String message) {
        super(message);
    }
}
