// Stand-in for SQLCipher's Cursor: the served SQLCipher carries a native library built for Android
// devices that cannot load on this JVM, so this wraps a cursor of Android's own SQLite.
package net.sqlcipher;

import android.database.CursorWrapper;

public class Cursor extends CursorWrapper {

    public Cursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
