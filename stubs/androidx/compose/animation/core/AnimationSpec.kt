// Stand-in for Compose animation's spring spec, known by its stiffness.
package androidx.compose.animation.core

fun spring(stiffness: Float, threshold: Any?, defaults: Int): Any = "spring $stiffness"
