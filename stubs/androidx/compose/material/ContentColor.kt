// Stand-in for Compose material's LocalContentColor (black).
package androidx.compose.material

import androidx.compose.runtime.CompositionLocal

val LocalContentColor = CompositionLocal { s0.s_2(s0.s_2.c) }
