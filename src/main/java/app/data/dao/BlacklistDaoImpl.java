/*
 * Stores blacklist rows whose three set fields are kept as text through one shared
 * SetStringConverter, with fromSet on write and toSet on read. Inserts use an inline adapter with
 * an INSERT OR REPLACE statement. Reads come from a Flow that re-queries the blacklists table.
 * Deletes match songsFromAlbum against a placeholder list sized to the input. Each write runs
 * through CoroutinesRoom.execute inside a transaction that is ended in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import app.coroutine.SetStringConverter;
import app.coroutines.Continuation;
import app.cursor.CursorUtil;
import app.data.entity.BlacklistEntity;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import app.room.Database;
import app.room.InsertionAdapter;
import app.room.SqlQuery;
import app.sql.StringUtil;
import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

public final class BlacklistDaoImpl implements BlacklistDao {
    public final Database database;
    public final InsertionAdapter insertionAdapter;

    /**
     * The same converter serves both bind and the read path, so stored text turns back into the
     * same kind of set.
     */
    public final SetStringConverter converters = new SetStringConverter();

    public BlacklistDaoImpl(Database database) {
        this.database = database;
        // An anonymous subclass built in the constructor. Its bind can use converters because
        // field initialisers run before the constructor body.
        this.insertionAdapter = new InsertionAdapter(database) {
            @Override
            public final void bind(SqlStatement statement, Object value) {
                BlacklistEntity entity = (BlacklistEntity) value;
                statement.bindLong(1, entity.id);
                // Each set is stored as the single string the converter makes from it.
                statement.bindString(2, converters.fromSet(entity.songs));
                statement.bindString(3, converters.fromSet(entity.albums));
                statement.bindString(4, converters.fromSet(entity.songsFromAlbum));
            }

            @Override
            public final String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL and any other id as itself, so 0 becomes
                // NULL and 7 stays 7. Under OR REPLACE, a row that conflicts on a constraint is
                // deleted and this one is inserted in its place.
                return "INSERT OR REPLACE INTO `blacklists` (`id`,`songs`,`albums`,`songsFromAlbum`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
    }

    @Override
    public final Object insertBlacklist(final BlacklistEntity blacklistEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Even a single insert is wrapped, and setTransactionSuccessful runs only if
                // insert returns normally.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(blacklistEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<List<BlacklistEntity>> getBlacklists() {
        // There are no bind arguments, hence the 0. The query outlives each run and is released in
        // finalize.
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM blacklists", 0);
        // Emits a new list each time the blacklists table is invalidated.
        return CoroutinesRoom.createFlow(this.database, new String[]{"blacklists"}, new Callable<List<BlacklistEntity>>() {
            @Override
            public List<BlacklistEntity> call() throws Exception {
                Cursor cursor = database.query(query);
                try {
                    int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
                    int columnAlbums = CursorUtil.getColumnIndexOrThrow(cursor, "albums");
                    int columnSongsFromAlbum = CursorUtil.getColumnIndexOrThrow(cursor, "songsFromAlbum");
                    List<BlacklistEntity> response = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(columnId);
                        String songs = cursor.isNull(columnSongs) ? null : cursor.getString(columnSongs);
                        // A SQL NULL column reaches toSet as null; what that yields depends on the
                        // converter.
                        Set<String> songsSet = converters.toSet(songs);
                        String albums = cursor.isNull(columnAlbums) ? null : cursor.getString(columnAlbums);
                        Set<String> albumsSet = converters.toSet(albums);
                        String songsFromAlbum = cursor.isNull(columnSongsFromAlbum) ? null : cursor.getString(columnSongsFromAlbum);
                        Set<String> songsFromAlbumSet = converters.toSet(songsFromAlbum);
                        response.add(new BlacklistEntity(id, songsSet, albumsSet, songsFromAlbumSet));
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
    public final Object deleteBySongsFromAlbum(final Set<String> songsFromAlbum, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StringBuilder builder = new StringBuilder();
                builder.append("\n");
                builder.append("            DELETE FROM blacklists");
                builder.append("\n");
                // IN compares whole stored strings, so a row matches only when its songsFromAlbum
                // text equals one element exactly. A set of two strings yields in (?,?).
                builder.append("            WHERE songsFromAlbum in (");
                StringUtil.appendPlaceholders(builder, songsFromAlbum.size());
                builder.append(")");
                builder.append("\n");
                builder.append("        ");
                SqlStatement statement = database.compileStatement(builder.toString());
                // Placeholders are 1-based and follow the set's iteration order; that order does
                // not change which rows match.
                int index = 1;
                for (String album : songsFromAlbum) {
                    // A null element binds SQL NULL, which equals nothing under IN, so it matches
                    // no row.
                    if (album == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, album);
                    }
                    index++;
                }
                // Compiling and binding happen before the transaction; only executeUpdateDelete
                // runs inside it.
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
