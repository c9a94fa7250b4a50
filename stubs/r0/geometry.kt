// Stand-in for Compose's Offset and Size read from their packed longs: x (c_2.c), y (c_2.d), width (f_2.d).
package r0

object c_2 {
    @JvmStatic fun c(offset: Long) = Float.fromBits((offset shr 32).toInt())
    @JvmStatic fun d(offset: Long) = Float.fromBits(offset.toInt())
}

object f_2 {
    @JvmStatic fun d(size: Long) = Float.fromBits((size shr 32).toInt())
}
