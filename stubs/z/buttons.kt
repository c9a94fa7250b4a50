// Stand-in for Compose material's Button (i0_2.a), ButtonColors (d0_2), ButtonElevation (f0_2) and ButtonDefaults (e0_2: a.a colours, a.b elevation, b content padding).
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


class d0_2(@JvmField val background: Long, @JvmField val content: Long)

class f0_2(@JvmField val elevation: Float)

object e0_2 {
    @JvmField val a = this
    @JvmField val b = q.h0_2(8f)

    fun a(background: Long, content: Long, composer: Composer, changed: Int, defaults: Int) = d0_2(background, content)

    fun b(elevation: Float, pressed: Float, disabled: Float, hovered: Float, composer: Composer, changed: Int) = f0_2(elevation)
}

object i0_2 {
    /** Bit 2 of defaults makes it enabled. */
    @JvmStatic
    fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: p.l_2?, elevation: f0_2?, shape: s0.j0_2?,
          border: Any?, colors: d0_2, contentPadding: q.h0_2?, content: Function3<in q.o0_2, in Composer, in Int, *>, composer: Composer,
          changed: Int, defaults: Int) {
        val on = defaults and 4 != 0 || enabled
        composer.node("Button", modifier, "background" to colors.background, "enabled" to on, "onClick" to onClick.takeIf { on }) {
            content.invoke(q.o0_2, composer, 0)
        }
    }
}
