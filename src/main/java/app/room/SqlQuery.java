/*
 * Holds a query's SQL and its parameter values until a cursor runs it; Database.query binds them
 * to the compiled program.
 */
package app.room;

import android.database.sqlite.SQLiteProgram;

/**
 * A query and the values bound to its parameters, which are bound to the compiled program each
 * time the query runs.
 */
public final class SqlQuery {
    final String sql;

    private Object[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    // Parameter indices start at 1, as in SQLite.
    public void bindLong(int index, long value) {
        // bindLong(1, 7) stores 7 in args[0]; an index of 0 or above argCount throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Slots never bound are null as well, so they bind as SQL NULL.
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else {
                // A value that is neither null nor a Long is a String, since only the bind methods
                // above fill args.
                program.bindString(i + 1, (String) arg);
            }
        }
    }

    // Drops the bound values.
    public void release() {
        args = new Object[args.length];
    }
}
