/*
 * Wraps one SQLite connection: the schema runs when it opens, a query binds its values as it
 * compiles, and statements are compiled on demand. Change tracking works through temporary
 * triggers that write changed rowids into a log for each table; after the outermost transaction
 * ends, each log is emptied and the observers of tables with logged rows are run.
 */
package app.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A SQLite database opened from a file of the app, with its tables made by the given schema.
 * Watchers of a table are told after a transaction that changed it has ended; a rolled back
 * transaction tells no one.
 */
public abstract class Database {
    private final SQLiteDatabase db;

    // Guards the watchers and the watched tables.
    private final Map<Runnable, String[]> observers = new LinkedHashMap<>();
    private final Set<String> watched = new HashSet<>();

    protected Database(Context context, String name, String... schema) {
        this.db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        for (String sql : schema) {
            db.execSQL(sql);
        }
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
        // Only the outermost endTransaction notifies: inside nested transactions the inner end
        // leaves inTransaction true. Changes made outside any transaction stay in the log until
        // the next outermost end.
        if (!db.inTransaction()) {
            notifyChanges();
        }
    }

    public Cursor query(SqlQuery query) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            // Binding happens in the cursor factory as the program is compiled, so each run uses
            // the query's current values.
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(db.compileStatement(sql));
    }

    public void close() {
        db.close();
    }

    /**
     * Runs observer after each transaction that changed one of tables, until it is removed.
     * Each watched table gets temporary triggers that log its changed rows to a temporary table.
     */
    public void addObserver(String[] tables, Runnable observer) {
        synchronized (observers) {
            for (String table : tables) {
                if (watched.add(table)) {
                    // Temporary tables and triggers belong to this connection only, so writes
                    // through another connection are not logged.
                    db.execSQL("CREATE TEMP TABLE IF NOT EXISTS `changes_" + table + "` (`row` INTEGER)");
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `changes_" + table + "_insert` AFTER INSERT ON main.`"
                        + table + "` BEGIN INSERT INTO `changes_" + table + "` VALUES (NEW.rowid); END");
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `changes_" + table + "_update` AFTER UPDATE ON main.`"
                        + table + "` BEGIN INSERT INTO `changes_" + table + "` VALUES (NEW.rowid); END");
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `changes_" + table + "_delete` AFTER DELETE ON main.`"
                        + table + "` BEGIN INSERT INTO `changes_" + table + "` VALUES (OLD.rowid); END");
                }
            }
            // The array is copied, so later edits by the caller do not change what is watched;
            // adding the same observer again replaces its tables.
            observers.put(observer, tables.clone());
        }
    }

    public void removeObserver(Runnable observer) {
        synchronized (observers) {
            // The tables stay watched and their triggers stay, even when no observer is left.
            observers.remove(observer);
        }
    }

    // Empties the change log of each watched table, then runs the watchers of the tables that had
    // changed rows.
    private void notifyChanges() {
        List<Runnable> toTell = new ArrayList<>();
        synchronized (observers) {
            Set<String> changed = new HashSet<>();
            for (String table : watched) {
                // delete returns the number of rows removed: an update of two rows leaves two log
                // rows, so the table counts as changed.
                if (db.delete("temp.`changes_" + table + "`", null, null) > 0) {
                    changed.add(table);
                }
            }
            for (Map.Entry<Runnable, String[]> entry : observers.entrySet()) {
                for (String table : entry.getValue()) {
                    if (changed.contains(table)) {
                        toTell.add(entry.getKey());
                        // One run per observer, even when several of its tables changed.
                        break;
                    }
                }
            }
        }
        // Observers run after the lock is released, so an observer can add or remove observers,
        // and other threads are not held up while it runs.
        for (Runnable observer : toTell) {
            observer.run();
        }
    }
}
