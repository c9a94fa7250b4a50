// Stand-in for Compose's graphics: Brush, LinearGradient (its colours and ends), GraphicsLayerScope (setScaleX, setScaleY).
package androidx.compose.ui.graphics

abstract class Brush

class LinearGradient(@JvmField val colors: List<Color>, @JvmField val start: Long, @JvmField val end: Long, @JvmField val tileMode: Int) : Brush() {
    /**
     * Prints only the colours as hex; Compose's toString also gives the stops, ends and tile mode.
     */
    override fun toString() = colors.joinToString(" ", "gradient ") { "#%08X".format((it.value ushr 32).toInt()) }
}

interface GraphicsLayerScope {
    fun setScaleX(value: Float)
    fun setScaleY(value: Float)
}
