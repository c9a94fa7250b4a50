// Stand-in for Compose's Modifier.clip.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.with

fun Modifier.clip(shape: Shape): Modifier = with("clip", shape)
