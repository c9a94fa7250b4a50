/*
 * Gives the InsertionAdapter base the insert statement for albums and binds one AlbumEntity's four
 * fields to it.
 */
package app.data.dao;

import app.data.entity.AlbumEntity;
import app.room.Database;
import app.room.InsertionAdapter;
import app.sqlite.SqlStatement;

public final class AlbumInsertionAdapter extends InsertionAdapter {
    public AlbumInsertionAdapter(Database database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped and the stored row is
        // left unchanged, instead of failing the statement.
        return "INSERT OR IGNORE INTO `albums` (`albumId`,`name`,`artist`,`albumArt`) VALUES (?,?,?,?)";
    }
    @Override
    public final void bind(SqlStatement statement, Object value) {
        final AlbumEntity entity = (AlbumEntity) value;
        // Positions 1 to 4 follow the column order in createQuery. albumId always binds a number;
        // each text field binds SQL NULL when it is null.
        statement.bindLong(1, entity.albumId);
        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.name);
        }
        if (entity.artist == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.artist);
        }
        if (entity.albumArt == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.albumArt);
        }
    }
}
