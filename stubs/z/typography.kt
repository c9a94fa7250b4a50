// Stand-in for Compose material's Typography (p5_2: subtitle1 g, body1 i, h6 c, subtitle2 e, h1) and LocalTypography (q5_2.a_5).
package z

import androidx.compose.runtime.CompositionLocal

class p5_2(@JvmField val g: n1.t_2, @JvmField val i: n1.t_2) {
    @JvmField val c = n1.t_2("h6")
    @JvmField val e = n1.t_2("subtitle2")
    val h1 = n1.t_2("h1")
}

object q5_2 {
    @JvmField val a_5 = CompositionLocal { p5_2(n1.t_2("subtitle1"), n1.t_2("body1")) }
}
