// Stand-in for Compose material's Colors (shrunk z.n0_2): background (a), onBackground (c), onSurface (g), primary (h), surface (l).
package z

class n0_2(private val primary: Long, private val onPrimary: Long, private val background: Long, private val onBackground: Long,
           private val surface: Long, private val onSurface: Long) {
    fun a() = background
    fun c() = onBackground
    fun g() = onSurface
    fun h() = primary
    fun l() = surface

    /** The colour of content on a background of these colours, or onSurface. */
    fun contentFor(color: Long) = when (color) {
        primary -> onPrimary
        background -> onBackground
        else -> onSurface
    }
}
