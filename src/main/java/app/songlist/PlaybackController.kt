/*
 * A single-method fun interface, so a lambda taking the URI can implement it.
 */
package app.songlist

/** Starts playback of a song by its media URI. */
fun interface PlaybackController {
    fun play(mediaUri: String)
}
