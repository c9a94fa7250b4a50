// Stand-in for Compose material's Colors (background, onBackground, onSurface, primary, surface), LocalColors (light colours by default) and contentColorFor.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.ColorKt

class Colors(val primary: Long, private val onPrimary: Long, val background: Long, val onBackground: Long,
             val surface: Long, val onSurface: Long) {
    /** The colour of content on a background of these colours, or onSurface. */
    fun contentFor(color: Long) = when (color) {
        primary -> onPrimary
        background -> onBackground
        else -> onSurface
    }
}

private fun argb(v: Long) = ColorKt.Color(v)

val LocalColors = CompositionLocal {
    Colors(argb(0xFF6200EE), argb(0xFFFFFFFF), argb(0xFFFFFFFF), argb(0xFF000000), argb(0xFFFFFFFF), argb(0xFF000000))
}

/**
 * An unmatched background gives onSurface here; Compose falls back to LocalContentColor.
 */
fun contentColorFor(background: Long, composer: Composer) = composer.consume(LocalColors).contentFor(background)
