// Stand-in for Compose material's LocalContentColor (t0_2.a_5, black) and LocalContentAlpha (s0_2.a_5, 1).
package z

import androidx.compose.runtime.CompositionLocal

object t0_2 {
    @JvmField val a_5 = CompositionLocal { s0.s_2(s0.s_2.c) }
}

object s0_2 {
    @JvmField val a_5 = CompositionLocal { 1f }
}
