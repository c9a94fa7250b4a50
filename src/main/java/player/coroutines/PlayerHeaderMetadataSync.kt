package player.coroutines

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.media.MediaItemInfo
import app.songlist.PlaybackController

/**
 * Handles the interaction of header with Current Metadata
 */
class PlayerHeaderMetadataSync(
    private val player: PlaybackController,
    private val metadataState: State<MediaMetadataCompat?>
) {

    suspend fun sync(scope: CoroutineScope) {
        // Without metadata an empty item is used
        val item = metadataState.value?.run {
            // A key missing from the metadata gives null from getString, which the string template
            // turns into the text "null" rather than an empty string; a missing duration reads as 0.
            MediaItemInfo(
                id = "${getString(METADATA_KEY_MEDIA_ID)}",
                mediaUri = "${getString(METADATA_KEY_MEDIA_URI)}",
                title = "${getString(METADATA_KEY_TITLE)}",
                artist = "${getString(METADATA_KEY_ALBUM)}",
                album = "${getString(METADATA_KEY_DISPLAY_DESCRIPTION)}",
                albumArtUri = "${getString(METADATA_KEY_DISPLAY_ICON_URI)}",
                duration = getLong(METADATA_KEY_DURATION))
        } ?: MediaItemInfo()
        // Playback is started on every call, including with the fallback item built when there is
        // no metadata.
        player.play(item.mediaUri)
    }
}
