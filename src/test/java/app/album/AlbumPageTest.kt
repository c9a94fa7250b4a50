/*
 * Checks that the album page lays out the art card, then the name and artist, then the blacklist
 * preference, then the songs, and that changing the name state changes the printed tree. Each slot
 * of the page is filled with a lambda that draws plain text or a thumbnail. The composed screen is
 * printed as an outline and compared with an expected one. The comparison is made before and after
 * the name is written.
 */
package app.album

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlbumPageTest {
    /**
     * Adapts a block that takes only a Composer to the (Composer, Int) lambda shape the page slots
     * take; the Int is ignored.
     */
    private fun ui(f: (Composer) -> Unit) = { c: Composer, _: Int -> f(c) }
    /**
     * Calls Text through its full positional parameter list, with the Composer and trailing ints
     * last, so the slots can draw a bare string.
     */
    private fun text(s: String, c: Composer) = Text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c, 0, 0, 4)

    @Test
    fun pageShowsTheCardWithArtNameAndArtistThenItsPreferenceAndSongsAndFollowsTheName() {
        // The name is read inside the info slot, so a later write to this state must reach the
        // printed tree.
        val name = mutableStateOf("Blue")
        val screen = compose(RuntimeEnvironment.getApplication()) { c ->
            AlbumScreens.AlbumPage(null, ui { text("Song one", it); text("Song two", it) }, ui { AlbumCards.AlbumInfoText(name.value, "Ann", it, 0) },
                ui { text("Blacklisted", it) },
                { _, c2, _ -> app.songlist.Thumbnail(null, { "art/7" }, null, RoundedCornerShape(4f), c2, 0, 5) },
                c, 0, 1)
        }
        // Builds the expected outline for a given album name. Only the first Text in the card
        // depends on it, and the image is expected in its loading state.
        val page = { album: String -> """
            Column
              Spacer
              Column background=#FFFFFFFF
                Box
                  Box
                    AsyncImage image=art/7 scale=Crop state=loading
                Column
                  Text "$album"
                  Text "Ann"
                Spacer
              Text "Blacklisted"
              Text "Song one"
              Text "Song two"
              Spacer
            """.trimIndent() }
        assertEquals(page("Blue"), screen.print())
        // Nothing but the name changes, so the second outline differs from the first in that one
        // line only.
        name.value = "Red"
        assertEquals(page("Red"), screen.print())
    }
}
