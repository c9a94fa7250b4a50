// Stand-in for Compose material's LocalContentAlpha (1).
package androidx.compose.material

import androidx.compose.runtime.CompositionLocal

val LocalContentAlpha = CompositionLocal { 1f }
