// Stand-in for Compose's geometry: Offset (a packed x and y; c zero, g plus, h times) and Size (b its height), packed as l8.j_2.h.
package androidx.compose.ui.geometry

class Offset(@JvmField val a: Long) {
    companion object {
        @JvmField val c = 0L
        private fun x(v: Long) = Float.fromBits((v ushr 32).toInt())
        private fun y(v: Long) = Float.fromBits(v.toInt())
        @JvmStatic fun g(a: Long, b: Long) = l8.j_2.h(x(a) + x(b), y(a) + y(b))
        @JvmStatic fun h(a: Long, factor: Float) = l8.j_2.h(x(a) * factor, y(a) * factor)
    }
}

object Size {
    @JvmStatic fun b(size: Long) = Float.fromBits(size.toInt())
}
