// Stand-in for Compose material's Shapes (medium, large) and LocalShapes.
package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocal

class Shapes(val medium: CornerBasedShape, val large: CornerBasedShape)

val LocalShapes = CompositionLocal { Shapes(RoundedCornerShape(4f), RoundedCornerShape(0f)) }
