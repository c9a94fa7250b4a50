/*
 * Opens the music database file, creates its three tables when they are missing, then hands out
 * one data access object per table, each built over this database.
 */
package app.data;

import android.content.Context;

import app.data.dao.AlbumDao;
import app.data.dao.AlbumDaoImpl;
import app.data.dao.BlacklistDao;
import app.data.dao.BlacklistDaoImpl;
import app.data.dao.SongDao;
import app.data.dao.SongDaoImpl;
import app.room.Database;

/**
 * The songs, albums and blacklists of the app, in the database file name.
 */
public final class MusicDatabase extends Database {
    // A song and an album are kept by their key; a blacklist with no id gets a new one.
    private static final String SONGS = "CREATE TABLE IF NOT EXISTS `songs` (`mediaId` TEXT NOT NULL, "
        + "`albumId` INTEGER NOT NULL, `name` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, "
        + "`albumArt` TEXT NOT NULL, `pathUri` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))";
    private static final String ALBUMS = "CREATE TABLE IF NOT EXISTS `albums` (`albumId` INTEGER NOT NULL, "
        + "`name` TEXT NOT NULL, `artist` TEXT NOT NULL, `albumArt` TEXT NOT NULL, PRIMARY KEY(`albumId`))";
    /**
     * id is SQLite's rowid, so the change triggers of Database log a blacklist's own id.
     */
    private static final String BLACKLISTS = "CREATE TABLE IF NOT EXISTS `blacklists` (`id` INTEGER PRIMARY KEY NOT NULL, "
        + "`songs` TEXT NOT NULL, `albums` TEXT NOT NULL, `songsFromAlbum` TEXT NOT NULL)";

    /**
     * Field initializers run after the superclass constructor, so the tables exist before the data
     * access objects are made.
     */
    private final SongDao songDao = new SongDaoImpl(this);
    private final AlbumDao albumDao = new AlbumDaoImpl(this);
    private final BlacklistDao blacklistDao = new BlacklistDaoImpl(this);

    public MusicDatabase(Context context, String name) {
        // The schema runs on every open; IF NOT EXISTS leaves existing tables and their rows as
        // they are and never alters their columns.
        super(context, name, SONGS, ALBUMS, BLACKLISTS);
    }

    public SongDao songDao() {
        return songDao;
    }

    public AlbumDao albumDao() {
        return albumDao;
    }

    public BlacklistDao blacklistDao() {
        return blacklistDao;
    }
}
