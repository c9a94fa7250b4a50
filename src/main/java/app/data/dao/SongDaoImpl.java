/*
 * Implements song storage on the given Database along three paths. Batched inserts go through a
 * shared SongInsertionAdapter inside one transaction. A Flow re-reads the songs table into
 * SongEntity lists whenever the table changes. A delete builds its WHERE mediaId in (...) list to
 * match the input size. Writes go through CoroutinesRoom.execute, which resumes the passed
 * continuation with the result, and the transaction end sits in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import app.coroutines.Continuation;
import app.cursor.CursorUtil;
import app.data.entity.SongEntity;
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

public final class SongDaoImpl implements SongDao {
    public final Database database;
    /**
     * Created once in the constructor and shared by every insertSongs call.
     */
    public final SongInsertionAdapter insertionAdapter;

    public SongDaoImpl(Database database) {
        this.database = database;
        this.insertionAdapter = new SongInsertionAdapter(database);
    }

    @Override
    public final Object insertSongs(final List<SongEntity> songs, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The whole list is inserted in one transaction; success is marked only if
                // insertAndReturnIdsList returns without throwing.
                database.beginTransaction();
                try {
                    List<Long> result = insertionAdapter.insertAndReturnIdsList(songs);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<List<SongEntity>> getSongs() {
        // There are no bind arguments. The query is shared across runs of the flow and is released
        // in finalize, not after each run.
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM songs", 0);
        // Re-runs the callable and emits a new list whenever the songs table is invalidated.
        return CoroutinesRoom.createFlow(this.database, new String[]{"songs"}, new Callable<List<SongEntity>>() {
            @Override
            public List<SongEntity> call() throws Exception {
                Cursor cursor = database.query(query);
                try {
                    // All eight indices are resolved by name before reading rows; a missing column
                    // throws at once.
                    int columnMediaId = CursorUtil.getColumnIndexOrThrow(cursor, "mediaId");
                    int columnAlbumId = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                    int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnArtist = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int columnAlbum = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int columnAlbumArt = CursorUtil.getColumnIndexOrThrow(cursor, "albumArt");
                    int columnPathUri = CursorUtil.getColumnIndexOrThrow(cursor, "pathUri");
                    int columnDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    List<SongEntity> response = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String mediaId = cursor.isNull(columnMediaId) ? null : cursor.getString(columnMediaId);
                        // albumId and duration are read as longs with no null check, while every
                        // text column maps SQL NULL to null.
                        long albumId = cursor.getLong(columnAlbumId);
                        String name = cursor.isNull(columnName) ? null : cursor.getString(columnName);
                        String artist = cursor.isNull(columnArtist) ? null : cursor.getString(columnArtist);
                        String album = cursor.isNull(columnAlbum) ? null : cursor.getString(columnAlbum);
                        String albumArt = cursor.isNull(columnAlbumArt) ? null : cursor.getString(columnAlbumArt);
                        String pathUri = cursor.isNull(columnPathUri) ? null : cursor.getString(columnPathUri);
                        long duration = cursor.getLong(columnDuration);
                        // Constructor arguments follow the same order in which the columns are
                        // read.
                        response.add(new SongEntity(mediaId, albumId, name, artist, album, albumArt, pathUri, duration));
                    }
                    return response;
                } finally {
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
    public final Object deleteSongs(final List<String> mediaIds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StringBuilder builder = new StringBuilder();
                builder.append("\n");
                builder.append("            DELETE FROM songs");
                builder.append("\n");
                // The placeholder count equals mediaIds.size(), so ["a", "b", "c"] gives in
                // (?,?,?).
                builder.append("            WHERE mediaId in (");
                StringUtil.appendPlaceholders(builder, mediaIds.size());
                builder.append(")");
                builder.append("\n");
                builder.append("        ");

                SqlStatement statement = database.compileStatement(builder.toString());
                int index = 1;
                for (String id : mediaIds) {
                    // A null id binds SQL NULL, which matches no row under IN.
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, id);
                    }
                    index++;
                }
                // Only the execution runs in the transaction; compiling and binding happen before
                // it.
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
