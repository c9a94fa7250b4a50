package app.theme

import androidx.compose.runtime.Composer
import z.n0_2

/** The app's Material theme. */
object Theme {
    private fun argb(v: Long) = l8.j_2.e(v)

    private val light = n0_2(argb(0xFF6200EE), argb(0xFFFFFFFF), argb(0xFFFFFFFF), argb(0xFF000000), argb(0xFFFFFFFF), argb(0xFF000000))
    private val dark = n0_2(argb(0xFFBB86FC), argb(0xFF000000), argb(0xFF121212), argb(0xFFFFFFFF), argb(0xFF121212), argb(0xFFFFFFFF))

    /** Content in the dark or light colours; bit 0 of defaults follows the system, which is light here. */
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, content: Function2<in Composer, in Int, *>, composer: Composer, changed: Int, defaults: Int) {
        val colors = if (defaults and 1 == 0 && darkTheme) dark else light
        composer.provide(mapOf(z.o0_2.a_5 to colors)) {
            composer.node("Surface", null, "background" to colors.a()) { content.invoke(composer, changed shr 3 and 14) }
        }
    }
}
