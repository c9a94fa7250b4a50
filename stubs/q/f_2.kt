// Stand-in for Compose foundation's Arrangement (shrunk q.f_2): a the object, b Start, g_2 spaced by a gap.
package q

object f_2 {
    @JvmField val a = this
    interface c_2
    class g_2(@JvmField val space: Float) : c_2
    @JvmField val b: c_2 = g_2(0f)
    interface i
    @JvmField val c: i = object : i {}
    @JvmField val e: c_2 = g_2(0f)
}
