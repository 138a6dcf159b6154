// Stand-in for SQLCipher's SQLiteDatabase: the served SQLCipher carries a native library built for
// Android devices that cannot load on this JVM, so this hands on to Android's own SQLite. The
// password is accepted and not used: the bundled database is not encrypted.
package net.sqlcipher.database;

import android.content.Context;

import net.sqlcipher.Cursor;

public class SQLiteDatabase {
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Android's SQLite is built in, so there is no library to load. */
    public static void loadLibs(Context context) {
    }

    /** The flags are Android's own. */
    public static SQLiteDatabase openDatabase(String path, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new Cursor(db.rawQuery(sql, selectionArgs));
    }

    public void close() {
        db.close();
    }
}
