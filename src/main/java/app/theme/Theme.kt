/*
 * Holds a light and a dark colour set and provides one of them to its content, which is drawn on a
 * surface in that set's background colour.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ColorKt

/** The app's Material theme. */
object Theme {
    private fun argb(v: Long) = ColorKt.Color(v)

    private val light = Colors(argb(0xFF6200EE), argb(0xFFFFFFFF), argb(0xFFFFFFFF), argb(0xFF000000), argb(0xFFFFFFFF), argb(0xFF000000))
    private val dark = Colors(argb(0xFFBB86FC), argb(0xFF000000), argb(0xFF121212), argb(0xFFFFFFFF), argb(0xFF121212), argb(0xFFFFFFFF))

    /** Content in the dark or light colours; bit 0 of defaults follows the system, which is light here. */
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, content: Function2<in Composer, in Int, *>, composer: Composer, changed: Int, defaults: Int) {
        // Dark needs bit 0 clear and darkTheme true; MainActivity passes false with defaults 1, so
        // it gets light.
        val colors = if (defaults and 1 == 0 && darkTheme) dark else light
        composer.provide(mapOf(LocalColors to colors)) {
            // The expression changed shr 3 and 14 passes on the content's own flag bits; e.g.
            // changed 16 gives 2.
            composer.node("Surface", null, "background" to colors.background) { content.invoke(composer, changed shr 3 and 14) }
        }
    }
}
