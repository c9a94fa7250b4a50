/*
 * Drives SongList through its states by swapping a mutable state. It shows a spinner while
 * loading, one row per song once loaded, an Error text on failure, and nothing for a state type it
 * does not know. Clicking a row's title hands that song to the callback. When no callback is
 * given, the click is accepted and does nothing.
 */
package app.songlist

import androidx.compose.runtime.compose
import androidx.compose.runtime.mutableStateOf
import app.media.MediaItemInfo
import direction.SortDirection
import order.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SongListTest {

    @Test
    fun listShowsLoadingThenEachSongInOrderThenErrorAndHandsOnTheClickedSong() {
        val songs = listOf(MediaItemInfo("1", "First", "Ann", albumArtUri = "art/1"), MediaItemInfo("2", "Second", "Bob", albumArtUri = "art/2"))
        val state = mutableStateOf<SongsState>(SongsState.Loading.INSTANCE)
        val clicked = ArrayList<MediaItemInfo>()
        val screen = compose(RuntimeEnvironment.getApplication()) { c ->
            SongListKt.SongList(state.value, { clicked += it }, c, 0, 0)
        }
        assertEquals("Box\n  CircularProgressIndicator", screen.print())
        // Songs appear in the list's own order, which here already matches title ascending.
        state.value = SongsState.Success(songs, SortOrder.ByTitle(SortDirection.Ascending))
        val item = { n: Int, title: String, artist: String -> """
            Surface background=#FFFFFFFF enabled [onClick]
              Row
                Box
                  AsyncImage image=art/$n scale=Crop state=loading
                Spacer
                Column
                  Text "$title"
                  Text "$artist"
            """.trimIndent() }
        assertEquals(item(1, "First", "Ann") + "\n" + item(2, "Second", "Bob"), screen.print())
        // Clicking the title text inside a row passes the whole MediaItemInfo of that row.
        screen.click("Second")
        assertEquals(listOf(songs[1]), clicked)
        state.value = SongsState.Error.INSTANCE
        assertEquals("Text \"Error\"", screen.print())
    }

    @Test
    fun theDefaultClickIgnoresTheSongAndAnUnknownStateShowsNothing() {
        val state = mutableStateOf<SongsState>(SongsState.Success(listOf(MediaItemInfo("1", "Only")), SortOrder.ByTitle(SortDirection.Ascending)))
        // No click handler is given here, so the default one is used.
        val screen = compose(RuntimeEnvironment.getApplication()) { c -> SongListKt.SongList(state.value, null, c, 0, 2) }
        // Must not throw even though nothing observes the click.
        screen.click("Only")
        // An anonymous SongsState matches none of the known states and renders no node.
        state.value = object : SongsState {}
        assertEquals("", screen.print())
    }
}
