// Stand-in for Compose's Density: B turns dp into pixels.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    fun B(dp: Float) = dp * density
}
