package app.media

/**
 * A song as the screens and the controller show it: its media id, texts, art and file uris and its
 * length in ms. Missing texts are empty.
 */
data class MediaItemInfo(
    @JvmField val id: String = "",
    @JvmField val title: String = "",
    @JvmField val artist: String = "",
    @JvmField val album: String = "",
    @JvmField val albumArtUri: String = "",
    @JvmField val mediaUri: String = "",
    @JvmField val duration: Long = 0L,
) {
    /** The form the Java callers use; a null album is left empty. */
    constructor(
        id: String, title: String, artist: String, album: String?, albumArtUri: String,
        mediaUri: String, duration: Long, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(id, title, artist, album ?: "", albumArtUri, mediaUri, duration)
}
