// Stand-in for Compose material's LocalAbsoluteElevation (b_2.a_5) and the boxed Dp it holds (a_2, its value a).
package i7

import androidx.compose.runtime.CompositionLocal

class a_2(@JvmField val a: Float)

object b_2 {
    @JvmField val a_5 = CompositionLocal { a_2(0f) }
}
