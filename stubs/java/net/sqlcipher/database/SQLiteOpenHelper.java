// Stand-in for net.sqlcipher.database.SQLiteOpenHelper (SQLCipher for Android, whose native code
// cannot run here). The app's helpers open their databases themselves through
// SQLiteDatabase.openDatabase / openOrCreateDatabase, so this has only the constructor and the
// callbacks subclasses implement.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {}

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
