/*
 * Queries the media store's audio into the song and album tables and serves them back. The scan
 * records how it ended in a state flow that getAllSongs waits on, while albums are read without
 * waiting, and daoCall turns the DAOs' callback-style writes into suspending calls.
 */
@file:Suppress("INVISIBLE_REFERENCE") // Result.Failure: the form a failed result takes in a raw continuation
package source

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.coroutines.Continuation
import app.coroutines.EmptyContext
import app.data.MusicDatabase
import app.data.entity.AlbumEntity
import app.data.entity.SongEntity
import app.media.MediaItemInfo
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** The device's audio: scanned from the media store into the songs and albums tables, served from there. */
class SongSource(private val context: Context, private val database: MusicDatabase) {

    /** Null until the first scan ends, then how it ended. */
    private val scanned = MutableStateFlow<kotlin.Result<Unit>?>(null)

    /** The stored songs, once a scan has ended; the scan's failure fails it. */
    fun getAllSongs(): Flow<List<MediaItemInfo>> = flow {
        // Suspends until a scan has ended; a failed scan rethrows here, so the flow fails, and
        // asLoadResult turns that into Failure.
        scanned.filterNotNull().first().getOrThrow()
        emitAll(database.songDao().getSongs().map { songs ->
            songs.map { MediaItemInfo(it.mediaId, it.name, it.artist, it.album, it.albumArt, it.pathUri, it.duration) }
        })
    }

    /**
     * Not gated on the scan, so it can emit stored albums before the first scan ends.
     */
    fun getAllAlbums(): Flow<List<AlbumEntity>> = database.albumDao().getAlbums()

    /** Stores the media store's audio files and their albums, and drops the songs no longer there. */
    suspend fun scan() {
        // Any failure from querying or storing is kept in the result rather than thrown, and a
        // later scan replaces it.
        scanned.value = runCatching { withContext(Dispatchers.IO) { store(query()) } }
    }

    private fun query(): List<SongEntity> {
        val columns = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA)
        // A null cursor becomes an exception, which scan records as a failure.
        val cursor = context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)
            ?: error("The media store is not available")
        return cursor.use {
            // The sequence stops at the first moveToNext that returns false, and toList reads it
            // all before use closes the cursor.
            generateSequence { if (it.moveToNext()) it else null }.map { row ->
                val albumId = row.getLong(4)
                // Null text becomes empty, the media id is the row id as text, album 42 gives an
                // art URI ending in albumart/42, and the data path becomes a file URI.
                SongEntity(row.getLong(0).toString(), albumId, row.getString(1).orEmpty(), row.getString(2).orEmpty(),
                    row.getString(3).orEmpty(), "content://media/external/audio/albumart/$albumId",
                    Uri.fromFile(File(row.getString(6).orEmpty())).toString(), row.getLong(5))
            }.toList()
        }
    }

    private suspend fun store(songs: List<SongEntity>) {
        val ids = songs.map { it.mediaId }.toSet()
        // One snapshot of the stored songs gives the ids the media store no longer lists.
        val gone = database.songDao().getSongs().first().map { it.mediaId }.filter { it !in ids }
        if (gone.isNotEmpty()) daoCall<Unit> { database.songDao().deleteSongs(gone, it) }
        // Every scanned song is passed, not only the new ones.
        daoCall<List<Long>> { database.songDao().insertSongs(songs, it) }
        // One album per album id, named and illustrated from the first song with that id.
        daoCall<List<Long>> { database.albumDao().insertAlbums(songs.distinctBy { it.albumId }.map { AlbumEntity(it.albumId, it.album, it.artist, it.albumArt) }, it) }
    }
}

/** Runs a DAO write, which hands its continuation the value or Result.Failure with the failure. */
internal suspend fun <T> daoCall(write: (Continuation<T>) -> Any?): T = suspendCoroutine { done ->
    write(object : Continuation<T> {
        override fun getContext() = EmptyContext.INSTANCE

        // A Result.Failure resumes the caller with its exception; any other value is cast to T
        // unchecked and returned.
        @Suppress("UNCHECKED_CAST")
        override fun resumeWith(result: Any?) =
            if (result is Result.Failure) done.resumeWithException(result.exception) else done.resume(result as T)
    })
}
