/*
 * Exercises MusicDatabase's song, album and blacklist DAOs on a database created under
 * Robolectric: reads as flows, inserts, deletes, conflict rules, rollback and change notification.
 * The DAO writes take a raw continuation, so call hands each one a continuation that stores
 * whatever it is resumed with and returns that value. The tests assert on that stored value as the
 * write's result. Reads use the DAO flows, either taken once with first or turned into a channel
 * with produceIn, so every emission after a write can be received in turn. Each test runs under
 * timed, and the database is closed after each test.
 */
@file:Suppress("INVISIBLE_REFERENCE") // Result.Failure: the form a failed result takes in a raw continuation
package app.data

import app.coroutine.SetStringConverter
import app.coroutines.Continuation
import app.coroutines.CoroutineContext
import app.coroutines.EmptyContext
import app.data.entity.AlbumEntity
import app.data.entity.BlacklistEntity
import app.data.entity.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MusicDatabaseTest {

    /**
     * JUnit makes a fresh instance per test, so each test opens this database and the After method
     * closes it.
     */
    private val db = MusicDatabase(RuntimeEnvironment.getApplication(), "music.db")
    private val songs = db.songDao()
    private val albums = db.albumDao()
    private val blacklists = db.blacklistDao()

    /**
     * Every other column is fixed, so rows differ only by id and name, and equality shows which
     * row survived.
     */
    private fun song(id: String, name: String = "Song $id") =
        SongEntity(id, 7, name, "Artist", "Album", "art/$id", "content://media/$id", 180_000)

    private fun album(id: Long, name: String = "Album $id") = AlbumEntity(id, name, "Artist", "art/$id")

    private fun blacklist(id: Long, songs: Set<String>, albums: Set<String>, fromAlbum: Set<String>) =
        BlacklistEntity(id, songs, albums, fromAlbum)

    @After
    fun close() = db.close()

    /** A flow that stops emitting fails the test instead of hanging it. */
    private fun timed(block: suspend CoroutineScope.() -> Unit) = runBlocking { withTimeout(10_000, block) }

    /** What a DAO write hands its continuation: the value, or Result.Failure with the failure. */
    private fun <T> call(write: (Continuation<T>) -> Any?): Any? {
        // call reads this straight after write returns, so it holds a result only if the DAO
        // resumed before returning, and null otherwise.
        var result: Any? = null
        write(object : Continuation<T> {
            override fun getContext(): CoroutineContext = EmptyContext.INSTANCE
            override fun resumeWith(value: Any?) {
                result = value
            }
        })
        return result
    }

    @Test
    fun songsAreInsertedReadAsAFlowAndDeleted() = timed {
        // produceIn collects the flow in this scope; the first receive is the table before any
        // write, then one list per change.
        val rows = songs.songs.produceIn(this)
        assertEquals(emptyList<SongEntity>(), rows.receive())

        // Inserts resume with the new row ids, 1 and 2 on an empty table.
        assertEquals(listOf(1L, 2L), call { songs.insertSongs(listOf(song("a"), song("b")), it) })
        assertEquals(listOf(song("a"), song("b")), rows.receive())
        assertEquals(Unit, call { songs.deleteSongs(listOf("a"), it) })
        assertEquals(listOf(song("b")), rows.receive())
        // The channel's collector is a child of runBlocking, which would otherwise wait for it
        // forever.
        rows.cancel()
    }

    @Test
    fun albumsAreInsertedReadAsAFlowAndDeleted() = timed {
        val rows = albums.albums.produceIn(this)
        assertEquals(emptyList<AlbumEntity>(), rows.receive())

        // Albums keep their own ids, so the row ids returned are 4 and 9.
        assertEquals(listOf(4L, 9L), call { albums.insertAlbums(listOf(album(4), album(9)), it) })
        assertEquals(listOf(album(4), album(9)), rows.receive())
        call { albums.deleteAlbums(listOf(4L), it) }
        assertEquals(listOf(album(9)), rows.receive())
        rows.cancel()
    }

    @Test
    fun blacklistsAreInsertedReadAsAFlowAndDeleted() = timed {
        val rows = blacklists.blacklists.produceIn(this)
        assertEquals(emptyList<BlacklistEntity>(), rows.receive())

        // Inserted with id 0 but read back with id 1: the table assigns the id.
        call { blacklists.insertBlacklist(blacklist(0, setOf("s1", "s2"), setOf("a1"), setOf("a2")), it) }
        assertEquals(listOf(blacklist(1, setOf("s1", "s2"), setOf("a1"), setOf("a2"))), rows.receive())
        call { blacklists.deleteBySongsFromAlbum(setOf("a2"), it) }
        assertEquals(emptyList<BlacklistEntity>(), rows.receive())
        rows.cancel()
    }

    @Test
    fun orIgnoreKeepsTheFirstSongAndAlbum() = timed {
        call { songs.insertSongs(listOf(song("a")), it) }
        // Song a already exists, so its insert is ignored and gives -1, and the old name stays; c
        // is inserted as row 2.
        assertEquals(listOf(-1L, 2L), call { songs.insertSongs(listOf(song("a", "Renamed"), song("c")), it) })
        assertEquals(listOf(song("a"), song("c")), songs.songs.first())

        call { albums.insertAlbums(listOf(album(5)), it) }
        assertEquals(listOf(-1L), call { albums.insertAlbums(listOf(album(5, "Renamed")), it) })
        assertEquals(listOf(album(5)), albums.albums.first())
    }

    @Test
    fun anId0IsStoredAsANewIdAndOrReplaceReplacesABlacklist() = timed {
        call { blacklists.insertBlacklist(blacklist(0, setOf("s1"), emptySet(), emptySet()), it) }
        // A default BlacklistEntity also goes in as a new row, which becomes id 2.
        call { blacklists.insertBlacklist(BlacklistEntity(), it) }
        // Id 1 now exists, so this row replaces it whole: s1 becomes s2 and a1 is added.
        call { blacklists.insertBlacklist(blacklist(1, setOf("s2"), setOf("a1"), emptySet()), it) }

        assertEquals(
            listOf(blacklist(1, setOf("s2"), setOf("a1"), emptySet()), blacklist(2, emptySet(), emptySet(), emptySet())),
            blacklists.blacklists.first()
        )
    }

    @Test
    fun aBlacklistIsDeletedOnlyByItsWholeSongsFromAlbumValue() = timed {
        call { blacklists.insertBlacklist(blacklist(0, emptySet(), emptySet(), setOf("a1", "a2")), it) }
        call { blacklists.insertBlacklist(blacklist(0, emptySet(), emptySet(), setOf("a3")), it) }

        // Trace: row 1 holds {a1, a2} and row 2 holds {a3}. Each given string is compared with a
        // row's whole stored value. The empty set matches nothing. Then a3 matches row 2, but a1
        // is only part of row 1's value, so row 1 stays. The single string a1,a2 then matches row
        // 1.
        call { blacklists.deleteBySongsFromAlbum(emptySet(), it) }
        call { blacklists.deleteBySongsFromAlbum(setOf("a1", "a3"), it) }
        assertEquals(listOf(blacklist(1, emptySet(), emptySet(), setOf("a1", "a2"))), blacklists.blacklists.first())
        call { blacklists.deleteBySongsFromAlbum(setOf("a1,a2"), it) }
        assertEquals(emptyList<BlacklistEntity>(), blacklists.blacklists.first())
    }

    @Test
    fun aFailingInsertRollsTheListBackAndOnlyWatchersOfAChangedTableAreTold() = timed {
        val songRows = songs.songs.produceIn(this)
        val albumRows = albums.albums.produceIn(this)
        assertEquals(emptyList<SongEntity>(), songRows.receive())
        assertEquals(emptyList<AlbumEntity>(), albumRows.receive())

        // The null item makes the insert fail with a NullPointerException, and the whole list
        // rolls back, so song a is not kept either.
        val failed = call { songs.insertSongs(listOf(song("a"), null), it) }
        assertTrue((failed as Result.Failure).exception is NullPointerException)
        // yield gives the song collector a turn, so an emission from the failed write would be in
        // the channel by now.
        yield()
        assertNull(songRows.tryReceive().getOrNull())
        assertEquals(emptyList<SongEntity>(), songs.songs.first())

        call { songs.insertSongs(listOf(song("b")), it) }
        assertEquals(listOf(song("b")), songRows.receive())
        // Only the songs table changed, so the album watcher received nothing.
        assertNull(albumRows.tryReceive().getOrNull())
        songRows.cancel()
        albumRows.cancel()
    }

    @Test
    fun aNullSetIsANullColumnValueAndBack() {
        // A null set converts to a null column value, and a null column converts back to null.
        assertNull(SetStringConverter().fromSet(null))
        assertNull(SetStringConverter().toSet(null))
    }
}
