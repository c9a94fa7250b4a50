/*
 * Gives the InsertionAdapter base the insert statement for songs and binds one SongEntity's eight
 * fields to it. Positions follow the column list in createQuery.
 */
package app.data.dao;

import app.data.entity.SongEntity;
import app.room.Database;
import app.room.InsertionAdapter;
import app.sqlite.SqlStatement;

public final class SongInsertionAdapter extends InsertionAdapter {
    public SongInsertionAdapter(Database database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped and the stored row is
        // kept, instead of failing the statement.
        return "INSERT OR IGNORE INTO `songs` (`mediaId`,`albumId`,`name`,`artist`,`album`,`albumArt`,`pathUri`,`duration`) VALUES (?,?,?,?,?,?,?,?)";
    }
    @Override
    public final void bind(SqlStatement statement, Object value) {
        final SongEntity entity = (SongEntity) value;
        // Each String field binds SQL NULL when it is null and its text otherwise.
        if (entity.mediaId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.mediaId);
        }
        // albumId and duration are primitives and always bind as numbers.
        statement.bindLong(2, entity.albumId);
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.name);
        }
        if (entity.artist == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.artist);
        }
        if (entity.album == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.album);
        }
        if (entity.albumArt == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.albumArt);
        }
        if (entity.pathUri == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.pathUri);
        }
        // duration fills the eighth and last placeholder.
        statement.bindLong(8, entity.duration);
    }
}
