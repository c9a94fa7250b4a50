// Stand-in for Compose material's colour names: LocalColors (a_5, light colours by default) and contentColorFor (b).
package z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

object o0_2 {
    private fun argb(v: Long) = l8.j_2.e(v)

    @JvmField val a_5 = CompositionLocal {
        n0_2(argb(0xFF6200EE), argb(0xFFFFFFFF), argb(0xFFFFFFFF), argb(0xFF000000), argb(0xFFFFFFFF), argb(0xFF000000))
    }

    @JvmStatic
    fun b(background: Long, composer: Composer) = composer.consume(a_5).contentFor(background)
}
