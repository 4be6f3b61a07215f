// Stand-in for net.sqlcipher.database.SQLiteDatabaseHook (SQLCipher for Android, whose native code
// cannot run here): called around opening a database, before and after the key would be set.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
