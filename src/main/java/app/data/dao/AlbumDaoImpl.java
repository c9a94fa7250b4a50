/*
 * Implements album storage on the given Database. Inserts go through one shared
 * AlbumInsertionAdapter, reads come from a Flow over the albums table, and deletes build a
 * statement sized to the number of ids. Each write runs through CoroutinesRoom.execute, which
 * resumes the passed continuation with the result. Each write also wraps its work in
 * beginTransaction, setTransactionSuccessful and endTransaction, with the end call in a finally
 * block, so success is marked only when the work returns without throwing.
 */
package app.data.dao;

import android.database.Cursor;

import app.coroutines.Continuation;
import app.cursor.CursorUtil;
import app.data.entity.AlbumEntity;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import app.room.Database;
import app.room.SqlQuery;
import app.sql.StringUtil;
import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

public final class AlbumDaoImpl implements AlbumDao {
    public final Database database;
    /**
     * Built once in the constructor and reused by every insertAlbums call; it supplies the INSERT
     * OR IGNORE statement and binds each entity.
     */
    public final AlbumInsertionAdapter insertionAdapter;

    public AlbumDaoImpl(Database database) {
        this.database = database;
        this.insertionAdapter = new AlbumInsertionAdapter(database);
    }

    @Override
    public final Object insertAlbums(List<AlbumEntity> albums, Continuation<? super List<Long>> continuation) {
        // The Object return lets the call suspend; execute runs the callable and resumes the
        // continuation with the returned id list.
        return CoroutinesRoom.execute(this.database, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // One transaction covers the whole batch, and setTransactionSuccessful is skipped
                // if the insert throws.
                AlbumDaoImpl.this.database.beginTransaction();
                try {
                    List<Long> result = AlbumDaoImpl.this.insertionAdapter.insertAndReturnIdsList(albums);
                    AlbumDaoImpl.this.database.setTransactionSuccessful();
                    return result;
                } finally {
                    AlbumDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<List<AlbumEntity>> getAlbums() {
        // The query has no bind arguments, hence the count of 0. It is acquired once and shared by
        // every run of the flow's callable, so it is released in finalize rather than after each
        // run.
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM albums", 0);
        // createFlow re-runs the callable and emits a fresh list whenever the albums table is
        // invalidated, so inserts and deletes made here reach collectors.
        return CoroutinesRoom.createFlow(this.database, new String[]{"albums"}, new Callable<List<AlbumEntity>>() {
            @Override
            public List<AlbumEntity> call() throws Exception {
                Cursor cursor = database.query(query);
                try {
                    // Column indices are resolved by name once per run; a missing column throws
                    // before any row is read.
                    int columnAlbumId = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                    int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnArtist = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int columnAlbumArt = CursorUtil.getColumnIndexOrThrow(cursor, "albumArt");
                    // Sized from the row count so the list does not grow while it fills.
                    List<AlbumEntity> response = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // albumId is read as a long with no null check, unlike the text columns,
                        // where SQL NULL becomes a null field.
                        long albumId = cursor.getLong(columnAlbumId);
                        String name = cursor.isNull(columnName) ? null : cursor.getString(columnName);
                        String artist = cursor.isNull(columnArtist) ? null : cursor.getString(columnArtist);
                        String albumArt = cursor.isNull(columnAlbumArt) ? null : cursor.getString(columnAlbumArt);
                        response.add(new AlbumEntity(albumId, name, artist, albumArt));
                    }
                    return response;
                } finally {
                    // Closed even when mapping throws, so no run leaves a cursor open.
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Object deleteAlbums(final List<Long> albumIds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL text holds exactly albumIds.size() placeholders, so it is rebuilt on
                // each call. For ids [4, 9, 12] the clause becomes WHERE albumId in (?,?,?). The
                // newlines and spaces only pad the text.
                StringBuilder builder = new StringBuilder();
                builder.append("\n");
                builder.append("            DELETE FROM albums");
                builder.append("\n");
                builder.append("            WHERE albumId in (");
                StringUtil.appendPlaceholders(builder, albumIds.size());
                builder.append(")");
                builder.append("\n");
                builder.append("        ");

                SqlStatement statement = database.compileStatement(builder.toString());
                int index = 1;
                for (Long albumId : albumIds) {
                    // Placeholders are 1-based. Each Long is unboxed here, so a null element
                    // throws NullPointerException before the transaction begins.
                    statement.bindLong(index, albumId);
                    index++;
                }
                // Compiling and binding happen first; only the execution runs inside the
                // transaction.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
