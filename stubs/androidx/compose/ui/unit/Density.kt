// Stand-in for Compose's Density: toPx turns dp into pixels; Density(density) makes one.
package androidx.compose.ui.unit

/**
 * Has no fontScale, unlike Compose's Density.
 */
interface Density {
    val density: Float
    fun toPx(dp: Float) = dp * density
}

fun Density(density: Float): Density = object : Density {
    override val density = density
}
