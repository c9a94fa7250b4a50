/*
 * Keeps the most recent song in a private preferences file: saveRecentSong writes it on the IO
 * dispatcher, and getCurrent rebuilds a playable media item from the stored keys.
 */
package app.music.playback

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The recent song in shared preferences. */
class PersistentStorage(context: Context) : Storage {
    @JvmField
    val preferences = context.getSharedPreferences("recent_song", Context.MODE_PRIVATE)

    /**
     * Suspends until the write on the IO dispatcher has ended, so the caller's thread is not
     * blocked.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveRecentSong(media: MediaDescriptionCompat, position: Long) = withContext(
        Dispatchers.IO,
        SaveRecentSongContinuation(this, media, position, null) as suspend CoroutineScope.() -> Unit
    )

    override fun getCurrent(): MediaBrowserCompat.MediaItem? {
        // No stored media id means nothing was saved, and the other keys are not read.
        val mediaId = preferences.getString("recent_song_media_id", null) ?: return null
        val extras = Bundle().apply {
            // A missing position starts playback at 0 ms.
            putLong("playback_start_position_ms", preferences.getLong("recent_song_position", 0L))
        }
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(mediaId)
            .setTitle(preferences.getString("recent_song_title", null))
            .setSubtitle(preferences.getString("recent_song_subtitle", null))
            .setIconUri(preferences.getString("recent_song_icon_uri", null)?.let(Uri::parse))
            .setExtras(extras)
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }
}
