// Stand-in for Compose material's MaterialTheme (its shapes from LocalShapes) and CircularProgressIndicator, for Kotlin composables.
package androidx.compose.material

import androidx.compose.runtime.currentComposer

object MaterialTheme {
    val shapes: z.a4_2 get() = currentComposer.M(z.b4_2.a_5)
}

fun CircularProgressIndicator() = currentComposer.node("CircularProgressIndicator", null)
