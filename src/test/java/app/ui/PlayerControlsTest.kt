/*
 * Renders the slider, the animated icon and the now-playing content in one composition and
 * compares the printed tree with a template, then changes their state through mutable state and
 * the slider's setValue. The second test checks that the icon takes the tint its color function
 * gives, and that the content transform's enter and exit parts slide in opposite directions for
 * two target icons.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.compose
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import app.media.MediaItemInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {

    @Test
    fun sliderIconAndNowPlayingContentFollowTheirStateAndTheSliderReportsAChangeAndItsEnd() {
        val progress = mutableStateOf(0.25f)
        val icon = mutableStateOf(Icons.Rounded.PlayArrow)
        val item = mutableStateOf(MediaItemInfo(title = "Song", artist = "Ann"))
        val events = ArrayList<String>()
        // Each value change is recorded as "to <value>" and written back into progress, so the
        // next print shows the new slider value; the finish callback records "end".
        val screen = compose(RuntimeEnvironment.getApplication()) { c ->
            SliderWrapper.ShowSlider(null, { progress.value }, { events += "to $it"; progress.value = it },
                { events += "end" }, c, 0, 1)
            AnimatedIcon.ShowAnimatedIcon(null, { icon.value }, c, 0, 1)
            player.coroutines.MediaStateUtils.content(item, null, c, 0, 2)
        }
        // Builds the expected print for one state; with no tint function passed, the icon line
        // shows tint #FF000000.
        val shown = { value: Float, name: String, title: String, artist: String -> """
            Slider value=$value enabled [onValueChange] [onValueChangeFinished]
            Icon icon=Rounded.$name tint color=#FF000000
            Column
              Text "$title"
              Text "$artist"
            """.trimIndent() }
        assertEquals(shown(0.25f, "PlayArrow", "Song", "Ann"), screen.print())
        // setValue fires the change callback and then the finish callback, which gives the two
        // events in that order.
        screen.setValue(0.5f)
        assertEquals(listOf("to 0.5", "end"), events)
        icon.value = Icons.Rounded.Check
        item.value = MediaItemInfo(title = "Next", artist = "Bob")
        assertEquals(shown(0.5f, "Check", "Next", "Bob"), screen.print())
    }

    @Test
    fun iconTakesTheTintItIsGivenAndSlidesTheWayItsTargetSays() {
        val screen = compose(null) { c ->
            AnimatedIcon.ShowAnimatedIcon({ _, _ -> Color(ColorKt.Color(0xFF00FF00)) }, { Icons.Rounded.PlayArrow }, c, 0, 0)
        }
        assertEquals("Icon icon=Rounded.PlayArrow tint color=#FF00FF00", screen.print())
        // Runs the transform spec against a scope targeting the given icon and joins the enter
        // parts and then the exit parts; PlayArrow enters from -100 and leaves toward 100, Check
        // the reverse.
        val slides = { target: Any -> (ContentTransformSpec.INSTANCE.invoke(AnimatedContentTransitionScopeImpl(target)) as ContentTransform).let { it.targetContentEnter.parts + it.initialContentExit.parts } }
        assertEquals(listOf("slideIn(-100)", "fadeIn", "slideOut(100)", "fadeOut"), slides(Icons.Rounded.PlayArrow))
        assertEquals(listOf("slideIn(100)", "fadeIn", "slideOut(-100)", "fadeOut"), slides(Icons.Rounded.Check))
    }
}
