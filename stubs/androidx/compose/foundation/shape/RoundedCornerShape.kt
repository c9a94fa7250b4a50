// Stand-in for Compose foundation's CornerSize, RoundedCornerShape (of four corners, or of one size) and CircleShape.
package androidx.compose.foundation.shape

class CornerSize(@JvmField val size: Float)

class RoundedCornerShape(@JvmField val topStart: CornerSize, @JvmField val topEnd: CornerSize, @JvmField val bottomEnd: CornerSize,
                         @JvmField val bottomStart: CornerSize) : CornerBasedShape()

fun RoundedCornerShape(size: Float) = CornerSize(size).let { RoundedCornerShape(it, it, it, it) }

/**
 * Here 50f is a plain size, not Compose's 50 percent.
 */
val CircleShape = RoundedCornerShape(50f)
