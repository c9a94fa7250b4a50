// Stand-in for Compose's geometry: Offset (packedValue, a packed x and y; Zero, plus, times, getX, getY) and Size (getWidth, getHeight), packed as OffsetKt.Offset.
package androidx.compose.ui.geometry

class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmField val Zero = 0L
        @JvmStatic fun getX(offset: Long) = Float.fromBits((offset ushr 32).toInt())
        @JvmStatic fun getY(offset: Long) = Float.fromBits(offset.toInt())
        @JvmStatic fun plus(a: Long, b: Long) = OffsetKt.Offset(getX(a) + getX(b), getY(a) + getY(b))
        @JvmStatic fun times(a: Long, factor: Float) = OffsetKt.Offset(getX(a) * factor, getY(a) * factor)
    }
}

object Size {
    @JvmStatic fun getWidth(size: Long) = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun getHeight(size: Long) = Float.fromBits(size.toInt())
}
