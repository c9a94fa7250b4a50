/*
 * Turns the song table into media metadata for playback: load collects the dao's flow and replaces
 * the catalog on each emission, and iteration reads the latest catalog. Actions given to whenReady
 * before the first result wait in a list, and the first setting of loaded runs them; load must be
 * running for them to run at all.
 */
package app.music.source

import android.support.v4.media.MediaMetadataCompat
import app.data.dao.SongDao
import kotlinx.coroutines.CancellationException

/**
 * The songs of the database as media metadata, kept current while load runs. Until the first songs
 * are read, whenReady keeps its actions; then each action runs at once, told whether loading succeeded.
 */
class MusicSource(private val songDao: SongDao) : Iterable<MediaMetadataCompat> {

    /**
     * Replaced whole on each emission, never changed in place.
     */
    private var catalog: List<MediaMetadataCompat> = emptyList()
    private val readyListeners = mutableListOf<(Boolean) -> Unit>()

    /** Null until loading ends; then whether it succeeded. */
    private var loaded: Boolean? = null
        set(value) {
            field = value
            // The list is copied and cleared before the actions run, and field is set first, so an
            // action that calls whenReady runs at once instead of being queued again.
            if (value != null) readyListeners.toList().also { readyListeners.clear() }.forEach { it(value) }
        }

    suspend fun load() {
        try {
            songDao.getSongs().collect { songs ->
                catalog = songs.map { song ->
                    MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.mediaId)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.name)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, song.name)
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, song.artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, song.artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.album)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.albumArt)
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, song.pathUri)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, song.duration)
                        .build()
                }
                // Only the first emission sets loaded; later ones update the catalog without
                // running any actions.
                if (loaded == null) loaded = true
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so stopping the collection is not reported as a failed
            // load.
            throw e
        } catch (e: Exception) {
            // A failure is reported even after a success: loaded turns false, and later whenReady
            // actions are told false.
            loaded = false
        }
    }

    /** Returns true when action ran now, false when it waits for loading to end. */
    fun whenReady(action: (Boolean) -> Unit): Boolean {
        val state = loaded
        if (state == null) {
            readyListeners += action
            return false
        }
        action(state)
        return true
    }

    override fun iterator(): Iterator<MediaMetadataCompat> = catalog.iterator()
}
