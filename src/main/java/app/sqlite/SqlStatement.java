/*
 * Wraps one SQLiteStatement and forwards every bind and execute call to it unchanged, so values
 * must be bound before the execute that uses them.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement; bind indices start at 1.
 */
public final class SqlStatement {
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        // Passes the string straight through; for SQL NULL call bindNull instead.
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    // The number of rows changed.
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    // The row id of the new row, or -1 when no row was inserted.
    public long executeInsert() {
        return statement.executeInsert();
    }
}
