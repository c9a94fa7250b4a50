/*
 * Checks that PlayerHeaderMetadataSync hands the controller the media URI of whatever metadata the
 * shared state holds each time sync runs. The test moves one state object through three values and
 * calls sync after each. It records every string the controller receives, in order. Three cases
 * are covered: full metadata, metadata without a URI key, and no metadata at all.
 */
package player.coroutines

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import androidx.compose.runtime.mutableStateOf
import app.songlist.PlaybackController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android framework classes that MediaMetadataCompat is built on, which a
 * plain JVM unit test lacks.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerHeaderMetadataSyncTest {
    @Test
    fun playsTheMetadatasUriWithNullForAMissingKeyAndEmptyWithoutMetadata() = runBlocking {
        val played = mutableListOf<String>()
        val metadata = mutableStateOf<MediaMetadataCompat?>(null)
        // The controller only appends what it is given, so played is the full, ordered record of
        // playback requests; because the state object is shared, later assignments reach the same
        // sync.
        val sync = PlayerHeaderMetadataSync(PlaybackController { played += it }, metadata)
        metadata.value = MediaMetadataCompat.Builder().putString(METADATA_KEY_MEDIA_ID, "1")
            .putString(METADATA_KEY_TITLE, "One").putString(METADATA_KEY_ALBUM, "Album")
            .putString(METADATA_KEY_DISPLAY_DESCRIPTION, "Artist").putString(METADATA_KEY_DISPLAY_ICON_URI, "content://art")
            .putString(METADATA_KEY_MEDIA_URI, "content://one").putLong(METADATA_KEY_DURATION, 9).build()
        sync.sync(this)
        // Only a title is set: the missing media URI key is expected to reach the controller as
        // the four-letter string "null".
        metadata.value = MediaMetadataCompat.Builder().putString(METADATA_KEY_TITLE, "Two").build()
        sync.sync(this)
        // No metadata at all is expected to give an empty string, which is kept apart from the
        // missing-key case.
        metadata.value = null
        sync.sync(this)
        assertEquals(listOf("content://one", "null", ""), played)
    }
}
