// Stand-in for Compose material's Shapes (medium, large) and LocalShapes.
package androidx.compose.material

import androidx.compose.runtime.CompositionLocal

class Shapes(val medium: w.a_2, val large: w.a_2)

val LocalShapes = CompositionLocal { Shapes(w.f_2.b(4f), w.f_2.b(0f)) }
