/*
 * Inserts entities through a statement compiled once per call and bound again for each entity.
 */
package app.room;

import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Inserts entities through the INSERT statement of createQuery, each bound by bind. The caller
 * holds the transaction.
 */
public abstract class InsertionAdapter {
    private final Database database;

    public InsertionAdapter(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object value);

    public final void insert(Object entity) {
        // A statement is compiled on every call, from createQuery each time.
        SqlStatement statement = database.compileStatement(createQuery());
        bind(statement, entity);
        statement.executeInsert();
    }

    // The row id of each entity in order, or -1 where a row was not inserted.
    public final List<Long> insertAndReturnIdsList(Collection<?> entities) {
        // One statement serves the whole collection; an empty collection still compiles it and
        // gives an empty list.
        SqlStatement statement = database.compileStatement(createQuery());
        List<Long> ids = new ArrayList<>(entities.size());
        for (Object entity : entities) {
            bind(statement, entity);
            // Ids are added in the collection's iteration order.
            ids.add(statement.executeInsert());
        }
        return ids;
    }
}
