// Stand-in for Compose material's surface colour at an elevation (shrunk f2.b_2.v): with no elevation overlay the colour stays as it is.
package f2

object b_2 {
    @JvmStatic fun v(color: Long, elevation: Float, composer: c0.g_2, changed: Int) = color
}
