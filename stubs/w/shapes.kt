// Stand-in for Compose foundation's shapes: CornerBasedShape (a_2), CornerSize (c_2), RoundedCornerShape (e_2), and f_2 with CircleShape (a) and RoundedCornerShape of a size (b).
package w

abstract class a_2 : androidx.compose.foundation.shape.CornerBasedShape()

class c_2(@JvmField val size: Float)

class e_2(@JvmField val topStart: c_2, @JvmField val topEnd: c_2, @JvmField val bottomEnd: c_2, @JvmField val bottomStart: c_2) : a_2()

object f_2 {
    @JvmField val a = b(50f)

    @JvmStatic fun b(size: Float) = c_2(size).let { e_2(it, it, it, it) }
}
