// Stand-in for Compose material's LocalContentColor (black).
package androidx.compose.material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color

val LocalContentColor = CompositionLocal { Color(Color.Black) }
