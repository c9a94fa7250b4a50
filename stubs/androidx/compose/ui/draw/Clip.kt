// Stand-in for Compose's Modifier.clip.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun Modifier.clip(shape: s0.j0_2): Modifier = with("clip", shape)
