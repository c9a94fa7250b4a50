// Stand-in for Compose's Dp: a length in density-independent pixels.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    /**
     * Prints 16.0dp for 16; Compose prints 16.0.dp.
     */
    override fun toString() = "${value}dp"
}

val Int.dp get() = Dp(toFloat())
