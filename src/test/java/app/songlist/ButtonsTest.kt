/*
 * Composes the song-list buttons, the bottom sheet and the spinners, compares the printed tree and
 * checks that each click reaches its handler. Every click lambda appends its name to clicks, so
 * one list records the order of all clicks in a test. The spinner drawings are read from the
 * Canvas lines. Their middle point sits at y equal to the width times the angle, so 0.5 draws a
 * flat line and 1 the deepest bend.
 */
package app.songlist

import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {
    private val clicks = ArrayList<String>()
    /**
     * Each call makes a new lambda, and the name identifies which button fired.
     */
    private fun click(name: String) = { clicks += name }
    /**
     * Builds a Text with every optional parameter left at its default, taking only the composer.
     */
    private fun text(s: String) = { c: Composer -> Text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c, 0, 0, 65534) }

    @Test
    fun songActionButtonsShowTheirIconAndClick() {
        val screen = compose(null) { c ->
            SongButtonsKt.SongActionButton(null, 0L, 0L, null, null, null, null, click("icon"), Icons.Rounded.Check, c, 0, 127)
            SongButtonsKt.SongActionButtonWithIcon(null, 0L, 0L, null, null, null, null, click("content"),
                { _, c2, _ -> text("Play")(c2) }, c, 0, 127)
        }
        assertEquals("""
            Button background=#FF6200EE enabled [onClick]
              Icon icon=Rounded.Check
            Button background=#FF6200EE enabled [onClick]
              Text "Play"
            """.trimIndent(), screen.print())
        // Clicks are found by the icon name or the text shown, both of which sit inside their
        // button.
        screen.click("Rounded.Check")
        screen.click("Play")
        assertEquals(listOf("icon", "content"), clicks)
    }

    @Test
    fun labelButtonsShowTheirImageAndTextsAndClick() {
        // The image still prints as loading because nothing here lets the loader finish. The
        // surface draws a white rect behind its content.
        val screen = compose(RuntimeEnvironment.getApplication()) { c ->
            ButtonKt.ColoredIconButton(null, "art/1", "Title", "Sub", 48f, null, 0L, click("colored"), c, 0, 97)
        }
        assertEquals("""
            Surface background=#00000000 enabled [onClick] draws [rect #FFFFFFFF]
              Column
                Box
                  AsyncImage image=art/1 scale=Crop state=loading
                Column
                  Text "Title"
                  Text "Sub"
                Spacer
            """.trimIndent(), screen.print())
        // Clicking the subtitle fires the click of the surrounding surface.
        screen.click("Sub")
        assertEquals(listOf("colored"), clicks)
    }

    @Test
    fun bottomSheetShowsSheetAndContent() {
        // Built with true, the sheet state prints the sheet as visible above the screen content,
        // behind a translucent white scrim.
        val screen = compose(null) { c ->
            BottomSheetKt.BottomSheet(null, ModalBottomSheetState(true), { _, c2, _ -> text("Queue")(c2) },
                { c2, _ -> text("Songs")(c2) }, c, 0, 1)
        }
        assertEquals("""
            ModalBottomSheetLayout scrim color=#4DFFFFFF
              Sheet visible background=#FFFFFFFF
                Text "Queue"
              Text "Songs"
            """.trimIndent(), screen.print())
    }

    @Test
    fun spinnersTurnByTheAngleAndClick() {
        val angle = mutableStateOf(0.5f)
        val screen = compose(null) { c ->
            BottomSheetKt.Spinner(size(40f), 0L, { angle.value }, c, 0, 2)
            BottomSheetKt.ClickableSpinner({ angle.value }, 0L, click("spinner"), c, 0, 2)
        }
        // Keeps only the Canvas nodes' draw commands, in tree order.
        val lines = { screen.print().lines().filter { "Canvas" in it }.map { it.substringAfter("draws ") } }
        // Spinner is 40 wide and ClickableSpinner 30. At angle 0.5 the midpoints sit at y 40 × 0.5
        // = 20 and 30 × 0.5 = 15, level with the ends, so each draws a straight line.
        assertEquals(listOf("[line 0.0,20.0 20.0,20.0 #FF000000, line 20.0,20.0 40.0,20.0 #FF000000]",
            "[line 0.0,15.0 15.0,15.0 #FF000000, line 15.0,15.0 30.0,15.0 #FF000000]"), lines())
        // At 0.25 the midpoint y becomes 40 × 0.25 = 10 and 30 × 0.25 = 7.5, raising the middle.
        angle.value = 0.25f
        assertEquals(listOf("[line 0.0,20.0 20.0,10.0 #FF000000, line 20.0,10.0 40.0,20.0 #FF000000]",
            "[line 0.0,15.0 15.0,7.5 #FF000000, line 15.0,7.5 30.0,15.0 #FF000000]"), lines())
        // Only the clickable spinner records a click.
        screen.click("Box")
        assertEquals(listOf("spinner"), clicks)
    }

    @Test
    fun aSpinnerLeftToItsDefaultsIsBentAllTheWayAndClicksToNothing() {
        // With the angle and click left at their defaults, the midpoint sits at y 30, the full
        // width of 30, which is the fully bent shape for angle 1.
        val screen = compose(null) { c -> BottomSheetKt.ClickableSpinner(null, 0L, null, c, 0, 7) }
        assertEquals("Box background=#FFFFFFFF [clickable]\n  Canvas draws [line 0.0,15.0 15.0,30.0 #FF000000, line 15.0,30.0 30.0,15.0 #FF000000]",
            screen.print())
        // The default click does nothing; the test passes as long as it does not throw.
        screen.click("Box")
    }
}
