// Stand-in for Compose's Size under its shrunk name (r0.a_2): width (b) and height (c) of a size packed as l8.j_2.f.
package r0

object a_2 {
    @JvmStatic fun b(size: Long) = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun c(size: Long) = Float.fromBits(size.toInt())
}
