/*
 * Wraps Cursor.getColumnIndexOrThrow as a static helper for looking up columns by name.
 */
package app.cursor;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    // Throws IllegalArgumentException when the cursor has no such column.
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
