/*
 * Both events are data classes, so equal payloads make equal events.
 */
package song

import action.SongAction
import app.media.MediaItemInfo

/** What the songs screen tells its view model. */
sealed class SongEvent {
    data class ChangeAction(val action: SongAction) : SongEvent()

    data class PlaySong(val song: MediaItemInfo) : SongEvent()
}
