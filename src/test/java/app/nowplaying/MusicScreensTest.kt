/*
 * Composes the songs scaffold with two song items and a now-playing row, then checks the printed
 * tree, that clicks reach the right handlers, and that the highlight follows selection. Clicking
 * an item only reports it. The highlight moves when the test changes selected, after which
 * recomposition swaps the two item colours.
 */
package app.nowplaying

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
class MusicScreensTest {
    /**
     * Adapts a composer-only lambda to the (Composer, Int) shape that list items expect, ignoring
     * the int.
     */
    private fun ui(f: (Composer) -> Unit) = { c: Composer, _: Int -> f(c) }

    @Test
    fun scaffoldShowsTheNowPlayingBarWhoseBackCallsBackAndItsSongsWhichAreClickedAndSelected() {
        val events = ArrayList<String>()
        val selected = mutableStateOf("A")
        val screen = compose(RuntimeEnvironment.getApplication()) { c ->
            MusicScreens.SongsScaffold(null, { events += "back" }, { list ->
                for (title in listOf("A", "B")) list.item(ui {
                    // An item is highlighted only when its title matches selected, so A starts
                    // with the primary colour and B with white.
                    MusicScreens.SongListItem(null, title, "by $title", selected.value == title, { events += title }, it, 0, 1)
                })
                list.item(ui { c2 -> MusicScreens.SongNameRow(null, ui { Text("Now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, it, 0, 0, 4) }, c2, 0, 1) })
                null
            }, c, 0, 1)
        }
        val item = { title: String, colour: String -> """
            |    Surface background=#$colour enabled [onClick]
            |      Column
            |        Text "$title"
            |        Text "by $title"""".trimMargin() }
        val bar = """
            Scaffold
              Surface background=#FFFFFFFF
                Box
                  IconButton enabled [onClick]
                    Icon icon=Filled.ArrowBack
                  Text "Now Playing"
              LazyColumn
            """.trimIndent()
        // Starts with a line break because it is appended straight after the last item.
        val row = "\n    Row\n      Icon icon=Rounded.MusicNote\n      Spacer\n      Text \"Now\""
        assertEquals(bar + "\n" + item("A", "FF6200EE") + "\n" + item("B", "FFFFFFFF") + row, screen.print())
        // Clicking B records its title without changing selected, and the back arrow records back.
        screen.click("B")
        screen.click("Filled.ArrowBack")
        assertEquals(listOf("B", "back"), events)
        // Only this change moves the highlight; the second print shows A white and B in the
        // primary colour.
        selected.value = "B"
        assertEquals(bar + "\n" + item("A", "FFFFFFFF") + "\n" + item("B", "FF6200EE") + row, screen.print())
    }
}
