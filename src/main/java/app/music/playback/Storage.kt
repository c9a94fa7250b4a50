package app.music.playback

import android.support.v4.media.MediaBrowserCompat

/** Where the song played last is kept. */
interface Storage {
    /** The song played last, its position in ms under "playback_start_position_ms" of its extras; null if none. */
    fun getCurrent(): MediaBrowserCompat.MediaItem?
}
