// Stand-in for Compose material's Shapes (a4_2: medium b, large c) and LocalShapes (b4_2.a_5).
package z

import androidx.compose.runtime.CompositionLocal

class a4_2(@JvmField val b: w.a_2, @JvmField val c: w.a_2) {
    val medium get() = b
}

object b4_2 {
    @JvmField val a_5 = CompositionLocal { a4_2(w.f_2.b(4f), w.f_2.b(0f)) }
}
