// Stand-in for Compose material's LocalAbsoluteElevation, holding a Dp.
package androidx.compose.material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.Dp

val LocalAbsoluteElevation = CompositionLocal { Dp(0f) }
